/*
 * Lays out a long-text screen from the given width, height and scale. It runs the library scaling
 * pass, then sets pcontenttext to fill the screen with a margin of scale on each side. pnllongtext
 * is stretched across pcontenttext, and ivtexto, lbtitulo and lbmsg are placed inside it with side
 * margins taken as a percentage of the width. Later lines read sizes that earlier lines set, so
 * the statements must stay in this order.
 */
package zenreren.declaracoesdeamor.designerscripts;

public class LS_longtext {

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues lv,
        java.util.Map props, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
// Scaling runs first, so every size read further down is the value left after scaling.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3d);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
views.get("pcontenttext").vw.setLeft((int) (scale * 1.0));
views.get("pcontenttext").vw.setWidth((int) (width * 1.0 - scale * 1.0 - scale * 1.0));
views.get("pcontenttext").vw.setTop((int) (scale * 1.0));
// Example with width 1000, height 800 and scale 2: pcontenttext gets left 2, width 996, top 2 and
// height 796.
views.get("pcontenttext").vw.setHeight((int) (1.0 * height - scale * 1.0 - scale * 1.0));
views.get("pnllongtext").vw.setLeft((int) (0));
views.get("pnllongtext").vw.setWidth((int) ((views.get("pcontenttext").vw.getWidth()) - 0.0));
views.get("ivtexto").vw.setLeft((int) (width * 0.01));
// Continuing the example, pnllongtext is 996 wide, so ivtexto gets left 10 and width 976, a 1%
// margin on each side.
views.get("ivtexto").vw.setWidth((int) ((views.get("pnllongtext").vw.getWidth()) - (width * 0.01) - (width * 0.01)));
// integer division of the title height is intended to match the compiled layout
views.get("lbtitulo").vw.setTop((int) ((views.get("ivtexto").vw.getHeight()) / 2.0 + (views.get("ivtexto").vw.getTop()) - ((views.get("lbtitulo").vw.getHeight()) / 2)));
views.get("lbtitulo").vw.setLeft((int) (width * 0.03));
views.get("lbtitulo").vw.setWidth((int) ((views.get("pnllongtext").vw.getWidth()) - (width * 0.03) - (width * 0.03)));
views.get("lbmsg").vw.setLeft((int) (width * 0.03));
views.get("lbmsg").vw.setWidth((int) ((views.get("pnllongtext").vw.getWidth()) - (width * 0.03) - (width * 0.03)));
views.get("pnllongtext").vw.setTop((int) (0));
views.get("pnllongtext").vw.setHeight((int) ((views.get("pcontenttext").vw.getHeight()) - (0.02 * height) - 0.0));
views.get("lbmsg").vw.setTop((int) ((views.get("ivtexto").vw.getTop() + views.get("ivtexto").vw.getHeight()) + (height * 0.01)));
// lbmsg starts 1% of the height below ivtexto and ends 2% of the height above the bottom of
// pnllongtext, so its height shrinks as ivtexto grows.
views.get("lbmsg").vw.setHeight((int) ((views.get("pnllongtext").vw.getHeight()) - (0.02 * height) - ((views.get("ivtexto").vw.getTop() + views.get("ivtexto").vw.getHeight()) + (height * 0.01))));
}
}

/*
 * Lays out the main screen. pnlpremium is pinned to the top-right corner and a full-width pbanner
 * is pinned to the bottom, with its height chosen by screen size. pcontent fills the space above
 * the banner, and pnlauto sits near the bottom of pcontent. The text panel, the image and clv1 are
 * placed inside pcontent, and pnlbuttons is placed relative to clv1. Each step depends on values
 * set earlier, such as the banner height before the banner top and the banner top before the
 * pcontent height.
 */
package zenreren.declaracoesdeamor.designerscripts;

public class LS_main5 {

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues lv,
        java.util.Map props, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3d);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
views.get("pnlpremium").vw.setTop((int) (0));
// Subtracting its own width from the full width puts the right edge of pnlpremium at the right
// edge of the screen.
views.get("pnlpremium").vw.setLeft((int) ((100d / 100 * width) - (views.get("pnlpremium").vw.getWidth())));
// smaller banner on screens under 7 inches
if (anywheresoftware.b4a.keywords.LayoutBuilder.getScreenSize() < 7.0) { 
// The height is scale times 60, passed through NumberToString and parseDouble before the int cast;
// with scale 2 the banner is 120 high.
views.get("pbanner").vw.setHeight((int) (Double.parseDouble(anywheresoftware.b4a.BA.NumberToString(scale * 60.0))));
}else {
views.get("pbanner").vw.setHeight((int) (Double.parseDouble(anywheresoftware.b4a.BA.NumberToString(scale * 90.0))));
};
// Anchors the bottom of the banner to the bottom of the screen, so this line must come after the
// height is chosen.
views.get("pbanner").vw.setTop((int) ((100d / 100 * height) - (views.get("pbanner").vw.getHeight())));
views.get("pbanner").vw.setLeft((int) (0));
views.get("pbanner").vw.setWidth((int) ((100d / 100 * width) - 0.0));
views.get("pcontent").vw.setTop((int) (0));
views.get("pcontent").vw.setHeight((int) ((views.get("pbanner").vw.getTop()) - 0.0));
// Puts the bottom of pnlauto 4% of the screen height above the bottom of pcontent.
views.get("pnlauto").vw.setTop((int) ((views.get("pcontent").vw.getHeight()) - (0.04 * height) - (views.get("pnlauto").vw.getHeight())));
views.get("pnlfrase").vw.setLeft((int) (0.03 * width));
views.get("pnlfrase").vw.setWidth((int) ((views.get("pcontent").vw.getWidth()) - ((0.03 * width)) - (0.03 * width)));
views.get("lbmsg").vw.setLeft((int) (0.02 * width));
views.get("lbmsg").vw.setWidth((int) ((views.get("pnlfrase").vw.getWidth()) - ((0.02 * width)) - (0.02 * width)));
// Centers the image horizontally within the width of pcontent; the width halved here is an int, so
// its half is rounded down.
views.get("b4ximageview1").vw.setLeft((int) (((views.get("pcontent").vw.getWidth()) / 2.0) - ((views.get("b4ximageview1").vw.getWidth()) / 2)));
views.get("btnopenchat").vw.setLeft((int) (((views.get("pnlauto").vw.getWidth()) / 2.0) - ((views.get("btnopenchat").vw.getWidth()) / 2)));
views.get("btnopenchat").vw.setTop((int) ((views.get("pnlauto").vw.getHeight()) - (0.01 * height) - (views.get("btnopenchat").vw.getHeight())));
// Centers clv1 vertically in the gap between the bottom of pnlfrase and the top of pnlauto; for
// example, with the gap spanning 300 to 700 and clv1 100 high, its top is 450.
views.get("clv1").vw.setTop((int) ((views.get("pnlfrase").vw.getTop() + views.get("pnlfrase").vw.getHeight()) + (((views.get("pnlauto").vw.getTop())-(views.get("pnlfrase").vw.getTop()+views.get("pnlfrase").vw.getHeight()))/2.0) - ((views.get("clv1").vw.getHeight()) / 2)));
// The left edge is the width of clv1 minus the width of pnlbuttons, not the left of clv1 plus that
// difference, so it lines up with the right edge of clv1 only when clv1 starts at 0.
views.get("pnlbuttons").vw.setLeft((int) ((views.get("clv1").vw.getWidth()) - (views.get("pnlbuttons").vw.getWidth())));
views.get("pnlbuttons").vw.setTop((int) ((views.get("clv1").vw.getTop()) + (views.get("clv1").vw.getHeight()/2.0) - ((views.get("pnlbuttons").vw.getHeight()) / 2)));
// pnlabertura is sized to cover the whole given width and height.
views.get("pnlabertura").vw.setWidth((int) (100d / 100 * width));
views.get("pnlabertura").vw.setHeight((int) (100d / 100 * height));
}
}

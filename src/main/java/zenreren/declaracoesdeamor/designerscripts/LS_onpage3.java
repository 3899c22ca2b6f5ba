/*
 * Lays out the third onboarding page. ivpage3 gets a fixed share of the screen near the top, btn3
 * ends at 84% of the height, and lbinfo33 fills the vertical space between them. The side margins
 * for lbinfo33 come from the width of pnlpage3.
 */
package zenreren.declaracoesdeamor.designerscripts;

public class LS_onpage3 {

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues lv,
        java.util.Map props, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3d);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
views.get("ivpage3").vw.setTop((int) (0.04 * height));
views.get("ivpage3").vw.setHeight((int) (0.28 * height));
views.get("ivpage3").vw.setWidth((int) (0.75 * width));
// Centering uses the width set on the line above, so the width must be assigned first.
views.get("ivpage3").vw.setLeft((int) (50d / 100 * width - ((views.get("ivpage3").vw.getWidth()) / 2)));
views.get("btn3").vw.setTop((int) (0.84 * height - (views.get("btn3").vw.getHeight())));
views.get("lbinfo33").vw.setTop((int) ((views.get("ivpage3").vw.getTop() + views.get("ivpage3").vw.getHeight()) + (height * 0.01)));
// With height 1000 and btn3 80 high, ivpage3 spans 40 to 320, lbinfo33 starts at 330, btn3 starts
// at 760, and lbinfo33 is 420 high.
views.get("lbinfo33").vw.setHeight((int) (views.get("btn3").vw.getTop() - height * 0.01 - ((views.get("ivpage3").vw.getTop() + views.get("ivpage3").vw.getHeight()) + (height * 0.01))));
views.get("lbinfo33").vw.setLeft((int) (width * 0.02));
views.get("lbinfo33").vw.setWidth((int) ((views.get("pnlpage3").vw.getWidth()) - ((width * 0.02)) - (width * 0.02)));
// btn3 is centered horizontally last; only its top feeds the earlier lbinfo33 sizing, so moving
// this line does not affect that label.
views.get("btn3").vw.setLeft((int) (50d / 100 * width - ((views.get("btn3").vw.getWidth()) / 2)));
}
}

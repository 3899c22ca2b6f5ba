/*
 * Lays out the second onboarding page. ivpage2 is centered horizontally with its middle at 22% of
 * the height, and lbinfo24 is centered at 88%. lbinfo22 fills the space between them.
 */
package zenreren.declaracoesdeamor.designerscripts;

public class LS_onpage2 {

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues lv,
        java.util.Map props, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3d);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
views.get("ivpage2").vw.setLeft((int) (50d / 100 * width - ((views.get("ivpage2").vw.getWidth()) / 2)));
views.get("ivpage2").vw.setTop((int) (0.22 * height - ((views.get("ivpage2").vw.getHeight()) / 2)));
// The middle of lbinfo24 lands at 88% of the height, unlike the other pages, which align the
// bottom edge instead.
views.get("lbinfo24").vw.setTop((int) (0.88 * height - ((views.get("lbinfo24").vw.getHeight()) / 2)));
views.get("lbinfo22").vw.setTop((int) ((views.get("ivpage2").vw.getTop() + views.get("ivpage2").vw.getHeight()) + (0.02 * height)));
// With height 1000, ivpage2 200 high and lbinfo24 60 high, ivpage2 spans 120 to 320, lbinfo22
// starts at 340, lbinfo24 starts at 850, and lbinfo22 is 500 high.
views.get("lbinfo22").vw.setHeight((int) (views.get("lbinfo24").vw.getTop() - height * 0.01 - ((views.get("ivpage2").vw.getTop() + views.get("ivpage2").vw.getHeight()) + (0.02 * height))));
}
}

/*
 * Stacks the first onboarding page vertically. lbinfo11 sits near the top, ivpage1 goes just below
 * it, lbinfo14 ends at 88% of the height, and lbinfo13 stretches to fill the gap between the image
 * and lbinfo14. The left offsets come from the screen width, while the widths are taken from
 * pnlpage1.
 */
package zenreren.declaracoesdeamor.designerscripts;

public class LS_onpage1 {

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues lv,
        java.util.Map props, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3d);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
views.get("lbinfo11").vw.setTop((int) (0.04 * height));
views.get("lbinfo11").vw.setLeft((int) (0.03 * width));
views.get("lbinfo11").vw.setWidth((int) ((views.get("pnlpage1").vw.getWidth()) - ((0.03 * width)) - (0.03 * width)));
// ivpage1 starts 1% of the height below the bottom of lbinfo11, so the height of lbinfo11 after
// scaling moves the image.
views.get("ivpage1").vw.setTop((int) ((views.get("lbinfo11").vw.getTop() + views.get("lbinfo11").vw.getHeight()) + (0.01 * height)));
views.get("ivpage1").vw.setLeft((int) (width * 0.05));
views.get("ivpage1").vw.setWidth((int) ((views.get("pnlpage1").vw.getWidth()) - width * 0.05 - width * 0.05));
// lbinfo14 must be placed before lbinfo13 is sized, because the height of lbinfo13 reads its top.
views.get("lbinfo14").vw.setTop((int) (height * 0.88 - (views.get("lbinfo14").vw.getHeight())));
views.get("lbinfo13").vw.setTop((int) ((views.get("ivpage1").vw.getTop() + views.get("ivpage1").vw.getHeight()) + (0.01 * height)));
// With height 1000, an ivpage1 bottom of 400 and an lbinfo14 top of 850, lbinfo13 gets top 410 and
// height 850 - 10 - 410 = 430.
views.get("lbinfo13").vw.setHeight((int) ((views.get("lbinfo14").vw.getTop()) - (0.01 * height) - ((views.get("ivpage1").vw.getTop() + views.get("ivpage1").vw.getHeight()) + (0.01 * height))));
views.get("lbinfo13").vw.setLeft((int) (0.03 * width));
views.get("lbinfo13").vw.setWidth((int) ((views.get("pnlpage1").vw.getWidth()) - ((0.03 * width)) - (0.03 * width)));
views.get("lbinfo14").vw.setLeft((int) (0.03 * width));
views.get("lbinfo14").vw.setWidth((int) ((views.get("pnlpage1").vw.getWidth()) - ((0.03 * width)) - (0.03 * width)));
}
}

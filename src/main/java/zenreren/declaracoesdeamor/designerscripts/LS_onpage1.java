package zenreren.declaracoesdeamor.designerscripts;

public class LS_onpage1 {

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues LV,
        java.util.Map prefDict, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> designerMap, int width, int height, float scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3d);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(designerMap);
designerMap.get("lbinfo11").vw.setTop((int) (0.04 * height));
designerMap.get("lbinfo11").vw.setLeft((int) (0.03 * width));
designerMap.get("lbinfo11").vw.setWidth((int) ((designerMap.get("pnlpage1").vw.getWidth()) - ((0.03 * width)) - (0.03 * width)));
designerMap.get("ivpage1").vw.setTop((int) ((designerMap.get("lbinfo11").vw.getTop() + designerMap.get("lbinfo11").vw.getHeight()) + (0.01 * height)));
designerMap.get("ivpage1").vw.setLeft((int) (width * 0.05));
designerMap.get("ivpage1").vw.setWidth((int) ((designerMap.get("pnlpage1").vw.getWidth()) - width * 0.05 - width * 0.05));
designerMap.get("lbinfo14").vw.setTop((int) (height * 0.88 - (designerMap.get("lbinfo14").vw.getHeight())));
designerMap.get("lbinfo13").vw.setTop((int) ((designerMap.get("ivpage1").vw.getTop() + designerMap.get("ivpage1").vw.getHeight()) + (0.01 * height)));
designerMap.get("lbinfo13").vw.setHeight((int) ((designerMap.get("lbinfo14").vw.getTop()) - (0.01 * height) - ((designerMap.get("ivpage1").vw.getTop() + designerMap.get("ivpage1").vw.getHeight()) + (0.01 * height))));
designerMap.get("lbinfo13").vw.setLeft((int) (0.03 * width));
designerMap.get("lbinfo13").vw.setWidth((int) ((designerMap.get("pnlpage1").vw.getWidth()) - ((0.03 * width)) - (0.03 * width)));
designerMap.get("lbinfo14").vw.setLeft((int) (0.03 * width));
designerMap.get("lbinfo14").vw.setWidth((int) ((designerMap.get("pnlpage1").vw.getWidth()) - ((0.03 * width)) - (0.03 * width)));
}
}

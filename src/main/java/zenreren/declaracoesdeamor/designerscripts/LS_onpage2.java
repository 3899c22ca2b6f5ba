package zenreren.declaracoesdeamor.designerscripts;

public class LS_onpage2 {

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues LV,
        java.util.Map prefDict, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> designerMap, int width, int height, float scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3d);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(designerMap);
designerMap.get("ivpage2").vw.setLeft((int) (50d / 100 * width - ((designerMap.get("ivpage2").vw.getWidth()) / 2)));
designerMap.get("ivpage2").vw.setTop((int) (0.22 * height - ((designerMap.get("ivpage2").vw.getHeight()) / 2)));
designerMap.get("lbinfo24").vw.setTop((int) (0.88 * height - ((designerMap.get("lbinfo24").vw.getHeight()) / 2)));
designerMap.get("lbinfo22").vw.setTop((int) ((designerMap.get("ivpage2").vw.getTop() + designerMap.get("ivpage2").vw.getHeight()) + (0.02 * height)));
designerMap.get("lbinfo22").vw.setHeight((int) (designerMap.get("lbinfo24").vw.getTop() - height * 0.01 - ((designerMap.get("ivpage2").vw.getTop() + designerMap.get("ivpage2").vw.getHeight()) + (0.02 * height))));
}
}

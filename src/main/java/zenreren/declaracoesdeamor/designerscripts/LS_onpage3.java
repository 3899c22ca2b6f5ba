package zenreren.declaracoesdeamor.designerscripts;

public class LS_onpage3 {

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues LV,
        java.util.Map prefDict, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> designerMap, int width, int height, float scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3d);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(designerMap);
designerMap.get("ivpage3").vw.setTop((int) (0.04 * height));
designerMap.get("ivpage3").vw.setHeight((int) (0.28 * height));
designerMap.get("ivpage3").vw.setWidth((int) (0.75 * width));
designerMap.get("ivpage3").vw.setLeft((int) (50d / 100 * width - ((designerMap.get("ivpage3").vw.getWidth()) / 2)));
designerMap.get("btn3").vw.setTop((int) (0.84 * height - (designerMap.get("btn3").vw.getHeight())));
designerMap.get("lbinfo33").vw.setTop((int) ((designerMap.get("ivpage3").vw.getTop() + designerMap.get("ivpage3").vw.getHeight()) + (height * 0.01)));
designerMap.get("lbinfo33").vw.setHeight((int) (designerMap.get("btn3").vw.getTop() - height * 0.01 - ((designerMap.get("ivpage3").vw.getTop() + designerMap.get("ivpage3").vw.getHeight()) + (height * 0.01))));
designerMap.get("lbinfo33").vw.setLeft((int) (width * 0.02));
designerMap.get("lbinfo33").vw.setWidth((int) ((designerMap.get("pnlpage3").vw.getWidth()) - ((width * 0.02)) - (width * 0.02)));
designerMap.get("btn3").vw.setLeft((int) (50d / 100 * width - ((designerMap.get("btn3").vw.getWidth()) / 2)));
}
}

package zenreren.declaracoesdeamor.designerscripts;

public class LS_main5 {

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues LV,
        java.util.Map prefDict, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> designerMap, int width, int height, float scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3d);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(designerMap);
designerMap.get("pnlpremium").vw.setTop((int) (0));
designerMap.get("pnlpremium").vw.setLeft((int) ((100d / 100 * width) - (designerMap.get("pnlpremium").vw.getWidth())));
// smaller banner on screens under 7 inches
if (anywheresoftware.b4a.keywords.LayoutBuilder.getScreenSize() < 7.0) { 
designerMap.get("pbanner").vw.setHeight((int) (Double.parseDouble(anywheresoftware.b4a.BA.NumberToString(scale * 60.0))));
}else {
designerMap.get("pbanner").vw.setHeight((int) (Double.parseDouble(anywheresoftware.b4a.BA.NumberToString(scale * 90.0))));
};
designerMap.get("pbanner").vw.setTop((int) ((100d / 100 * height) - (designerMap.get("pbanner").vw.getHeight())));
designerMap.get("pbanner").vw.setLeft((int) (0));
designerMap.get("pbanner").vw.setWidth((int) ((100d / 100 * width) - 0.0));
designerMap.get("pcontent").vw.setTop((int) (0));
designerMap.get("pcontent").vw.setHeight((int) ((designerMap.get("pbanner").vw.getTop()) - 0.0));
designerMap.get("pnlauto").vw.setTop((int) ((designerMap.get("pcontent").vw.getHeight()) - (0.04 * height) - (designerMap.get("pnlauto").vw.getHeight())));
designerMap.get("pnlfrase").vw.setLeft((int) (0.03 * width));
designerMap.get("pnlfrase").vw.setWidth((int) ((designerMap.get("pcontent").vw.getWidth()) - ((0.03 * width)) - (0.03 * width)));
designerMap.get("lbmsg").vw.setLeft((int) (0.02 * width));
designerMap.get("lbmsg").vw.setWidth((int) ((designerMap.get("pnlfrase").vw.getWidth()) - ((0.02 * width)) - (0.02 * width)));
designerMap.get("b4ximageview1").vw.setLeft((int) (((designerMap.get("pcontent").vw.getWidth()) / 2.0) - ((designerMap.get("b4ximageview1").vw.getWidth()) / 2)));
designerMap.get("btnopenchat").vw.setLeft((int) (((designerMap.get("pnlauto").vw.getWidth()) / 2.0) - ((designerMap.get("btnopenchat").vw.getWidth()) / 2)));
designerMap.get("btnopenchat").vw.setTop((int) ((designerMap.get("pnlauto").vw.getHeight()) - (0.01 * height) - (designerMap.get("btnopenchat").vw.getHeight())));
designerMap.get("clv1").vw.setTop((int) ((designerMap.get("pnlfrase").vw.getTop() + designerMap.get("pnlfrase").vw.getHeight()) + (((designerMap.get("pnlauto").vw.getTop())-(designerMap.get("pnlfrase").vw.getTop()+designerMap.get("pnlfrase").vw.getHeight()))/2.0) - ((designerMap.get("clv1").vw.getHeight()) / 2)));
designerMap.get("pnlbuttons").vw.setLeft((int) ((designerMap.get("clv1").vw.getWidth()) - (designerMap.get("pnlbuttons").vw.getWidth())));
designerMap.get("pnlbuttons").vw.setTop((int) ((designerMap.get("clv1").vw.getTop()) + (designerMap.get("clv1").vw.getHeight()/2.0) - ((designerMap.get("pnlbuttons").vw.getHeight()) / 2)));
designerMap.get("pnlabertura").vw.setWidth((int) (100d / 100 * width));
designerMap.get("pnlabertura").vw.setHeight((int) (100d / 100 * height));
}
}

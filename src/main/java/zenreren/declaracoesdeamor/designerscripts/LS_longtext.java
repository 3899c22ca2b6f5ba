package zenreren.declaracoesdeamor.designerscripts;

public class LS_longtext {

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues LV,
        java.util.Map prefDict, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> designerMap, int width, int height, float scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3d);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(designerMap);
designerMap.get("pcontenttext").vw.setLeft((int) (scale * 1.0));
designerMap.get("pcontenttext").vw.setWidth((int) (width * 1.0 - scale * 1.0 - scale * 1.0));
designerMap.get("pcontenttext").vw.setTop((int) (scale * 1.0));
designerMap.get("pcontenttext").vw.setHeight((int) (1.0 * height - scale * 1.0 - scale * 1.0));
designerMap.get("pnllongtext").vw.setLeft((int) (0));
designerMap.get("pnllongtext").vw.setWidth((int) ((designerMap.get("pcontenttext").vw.getWidth()) - 0.0));
designerMap.get("ivtexto").vw.setLeft((int) (width * 0.01));
designerMap.get("ivtexto").vw.setWidth((int) ((designerMap.get("pnllongtext").vw.getWidth()) - (width * 0.01) - (width * 0.01)));
// integer division of the title height is intended to match the compiled layout
designerMap.get("lbtitulo").vw.setTop((int) ((designerMap.get("ivtexto").vw.getHeight()) / 2.0 + (designerMap.get("ivtexto").vw.getTop()) - ((designerMap.get("lbtitulo").vw.getHeight()) / 2)));
designerMap.get("lbtitulo").vw.setLeft((int) (width * 0.03));
designerMap.get("lbtitulo").vw.setWidth((int) ((designerMap.get("pnllongtext").vw.getWidth()) - (width * 0.03) - (width * 0.03)));
designerMap.get("lbmsg").vw.setLeft((int) (width * 0.03));
designerMap.get("lbmsg").vw.setWidth((int) ((designerMap.get("pnllongtext").vw.getWidth()) - (width * 0.03) - (width * 0.03)));
designerMap.get("pnllongtext").vw.setTop((int) (0));
designerMap.get("pnllongtext").vw.setHeight((int) ((designerMap.get("pcontenttext").vw.getHeight()) - (0.02 * height) - 0.0));
designerMap.get("lbmsg").vw.setTop((int) ((designerMap.get("ivtexto").vw.getTop() + designerMap.get("ivtexto").vw.getHeight()) + (height * 0.01)));
designerMap.get("lbmsg").vw.setHeight((int) ((designerMap.get("pnllongtext").vw.getHeight()) - (0.02 * height) - ((designerMap.get("ivtexto").vw.getTop() + designerMap.get("ivtexto").vw.getHeight()) + (height * 0.01))));
}
}

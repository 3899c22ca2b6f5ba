package zenreren.declaracoesdeamor.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.Map;

public class LS_laysplash
{



public static void LS_general(BA ba, View view, anywheresoftware.b4a.keywords.LayoutValues _lv, Map newvw, Map<String, LayoutBuilder.ViewWrapperAndAnchor> vwc, int width, int height, float scale) throws Exception{
LayoutBuilder.setScaleRate(0.3);
vwc.get("imgsplash").vw.setHeight((int)(width*0.9d));
vwc.get("imgsplash").vw.setWidth(vwc.get("imgsplash").vw.getHeight());
vwc.get("imgsplash").vw.setLeft((int)(width*0.5d-vwc.get("imgsplash").vw.getWidth()/2));
vwc.get("imgsplash").vw.setTop((int)(height*0.5d-vwc.get("imgsplash").vw.getHeight()/2));
vwc.get("background").vw.setWidth((int)(height*1.1d));
vwc.get("background").vw.setHeight((int)(height*1.1d));
vwc.get("background").vw.setLeft((int)(width*0.5d-vwc.get("background").vw.getWidth()/2));
vwc.get("background").vw.setTop((int)(height*0.5d-vwc.get("background").vw.getHeight()/2));
}
}

/*
 * Centres a square splash image, with a side of 90% of the width, and a larger square background
 * on the screen, sizing both here with no scaleAll call.
 */
package zenreren.declaracoesdeamor.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.Map;

public class LS_laysplash
{



public static void LS_general(BA ba, View parent, anywheresoftware.b4a.keywords.LayoutValues lv, Map props, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
LayoutBuilder.setScaleRate(0.3);
views.get("imgsplash").vw.setHeight((int)(width*0.9d));
views.get("imgsplash").vw.setWidth(views.get("imgsplash").vw.getHeight());
views.get("imgsplash").vw.setLeft((int)(width*0.5d-views.get("imgsplash").vw.getWidth()/2));
views.get("imgsplash").vw.setTop((int)(height*0.5d-views.get("imgsplash").vw.getHeight()/2));
// The background side is 110% of the height, so in portrait it overflows every edge; e.g. 600 ×
// 1000 gives an 1100 square at left -250 and top -50.
views.get("background").vw.setWidth((int)(height*1.1d));
views.get("background").vw.setHeight((int)(height*1.1d));
views.get("background").vw.setLeft((int)(width*0.5d-views.get("background").vw.getWidth()/2));
views.get("background").vw.setTop((int)(height*0.5d-views.get("background").vw.getHeight()/2));
}
}

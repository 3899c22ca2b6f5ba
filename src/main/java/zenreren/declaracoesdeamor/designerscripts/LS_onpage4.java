/*
 * Positions a page's views by fractions of the screen width and height after scaling all of them.
 * btn4 is set from the bottom, each lbinfo label is then stacked above the one before it, and
 * lbinfo43 stretches over the gap left below ivpage4, so the order of these steps matters.
 */
package zenreren.declaracoesdeamor.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_onpage4 {
        public static void LS_general(BA ba, View parent, LayoutValues lv, Map props, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
views.get("ivpage4").vw.setTop((int)((height*0.03)));
// Centres horizontally: with width 1000 and a 400-wide image, left is 500 - 200 = 300.
views.get("ivpage4").vw.setLeft((int)((width*0.5)-(views.get("ivpage4").vw.getWidth()/2)));
// The bottom edge sits at 84% of the height; with height 2000 and a 100-tall button, top is 1680 -
// 100 = 1580.
views.get("btn4").vw.setTop((int)((height*0.84)-(views.get("btn4").vw.getHeight())));
views.get("btn4").vw.setLeft((int)((width*0.5)-(views.get("btn4").vw.getWidth()/2)));
views.get("lbinfo46").vw.setTop((int)((views.get("btn4").vw.getTop())-(scale*4.0)-(views.get("lbinfo46").vw.getHeight())));
views.get("lbinfo46").vw.setLeft((int)((width*0.02)));
views.get("lbinfo46").vw.setWidth((int)((views.get("pnlpage4").vw.getWidth())-(width*0.02)-(width*0.02)));
views.get("lbinfo45").vw.setTop((int)((views.get("lbinfo46").vw.getTop())-(height*0.008)-(views.get("lbinfo45").vw.getHeight())));
views.get("lbinfo45").vw.setLeft((int)((width*0.08)));
views.get("lbinfo45").vw.setWidth((int)((views.get("pnlpage4").vw.getWidth())-(width*0.08)-(width*0.08)));
views.get("lbinfo44").vw.setTop((int)((views.get("lbinfo45").vw.getTop())-(height*0.01)-(views.get("lbinfo44").vw.getHeight())));
views.get("lbinfo44").vw.setLeft((int)((width*0.08)));
views.get("lbinfo44").vw.setWidth((int)((views.get("pnlpage4").vw.getWidth())-(width*0.08)-(width*0.08)));
views.get("lbinfo43").vw.setTop((int)((views.get("ivpage4").vw.getTop()+views.get("ivpage4").vw.getHeight())+(height*0.01)));
// The height fills the gap from ivpage4's bottom plus 1% of the height to lbinfo44's top minus 1%,
// so lbinfo44 must be placed first.
views.get("lbinfo43").vw.setHeight((int)((views.get("lbinfo44").vw.getTop())-(height*0.01)-((views.get("ivpage4").vw.getTop()+views.get("ivpage4").vw.getHeight())+(height*0.01))));
views.get("lbinfo43").vw.setLeft((int)((width*0.03)));
views.get("lbinfo43").vw.setWidth((int)((views.get("pnlpage4").vw.getWidth())-(width*0.03)-(width*0.03)));
// Aligns its right edge 1.5% of the width inside lbinfo45's right edge.
views.get("lbdesconto2").vw.setLeft((int)((views.get("lbinfo45").vw.getLeft()+views.get("lbinfo45").vw.getWidth())-(width*0.015)-(views.get("lbdesconto2").vw.getWidth())));
views.get("lbdesconto2").vw.setTop((int)((views.get("lbinfo45").vw.getTop())+(height*0.008)));
}
}

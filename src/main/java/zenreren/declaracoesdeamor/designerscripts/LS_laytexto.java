/*
 * Lays out a text screen with a bottom ad banner sized by screen size, a bar above it and a scroll
 * view filling the rest. It also lays out a sharing panel with an announcement row, a medium
 * banner, a heart label and a row of share buttons. Views are scaled at rate 0.3 first. Later
 * lines read sizes set earlier, so order matters: the banner's height is fixed before its top, and
 * pnlab2's top before scvtexto's height.
 */
package zenreren.declaracoesdeamor.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.Map;

public class LS_laytexto
{



public static void LS_general(BA ba, View parent, anywheresoftware.b4a.keywords.LayoutValues lv, Map props, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
LayoutBuilder.setScaleRate(0.3);
 LayoutBuilder.scaleAll(views);
// Banner height depends on the screen size (phones vs. tablets)
if (LayoutBuilder.getScreenSize()<7) { 
// The number passes through a string before the int cast; with scale 2 the banner is 120 pixels
// tall on a smaller screen and 180 otherwise.
views.get("pbanner").vw.setHeight((int)(Double.parseDouble(BA.NumberToString(scale*60d))));
 }else {
views.get("pbanner").vw.setHeight((int)(Double.parseDouble(BA.NumberToString(scale*90d))));
 };
views.get("pbanner").vw.setTop((int)(height*1d-views.get("pbanner").vw.getHeight()));
views.get("pbanner").vw.setLeft((int)(0));
views.get("pbanner").vw.setWidth((int)(width*1d-0));
views.get("pnlsepara1").vw.setLeft((int)(scale*1d));
views.get("pnlsepara1").vw.setWidth((int)(views.get("pbanner").vw.getWidth()-scale*1d-scale*1d));
// pnlab2 sits directly on the banner, and scvtexto then runs from the top down to pnlab2, so the
// three stack without gaps.
views.get("pnlab2").vw.setTop((int)(views.get("pbanner").vw.getTop()-views.get("pnlab2").vw.getHeight()));
views.get("pnlab2").vw.setLeft((int)(0));
views.get("pnlab2").vw.setWidth((int)(width*1d-0));
views.get("scvtexto").vw.setTop((int)(0));
views.get("scvtexto").vw.setHeight((int)(views.get("pnlab2").vw.getTop()-0));
views.get("panel1").vw.setLeft((int)(width*0.02d));
// panel1 spans 2% to 22% of the width and panel2 spans 78% to 98%; e.g. width 1000 gives two
// 200-wide columns at lefts 20 and 780.
views.get("panel1").vw.setWidth((int)(width*0.22d-width*0.02d));
views.get("panel2").vw.setLeft((int)(width*0.78d));
views.get("panel2").vw.setWidth((int)(width*0.98d-width*0.78d));
// These lefts are relative to each panel, so each button centres in its column.
views.get("pbutton1").vw.setLeft((int)(views.get("panel1").vw.getWidth()/(double)2-views.get("pbutton1").vw.getWidth()/2));
views.get("pbutton2").vw.setLeft((int)(views.get("panel2").vw.getWidth()/(double)2-views.get("pbutton2").vw.getWidth()/2));
views.get("pnlbotoes2").vw.setWidth((int)(width*1d));
views.get("lbcompartilha2").vw.setTop((int)(views.get("pnlbotoes2").vw.getHeight()-height*0.03d-views.get("lbcompartilha2").vw.getHeight()));
// The label is pinned 3% of the height above the bottom of pnlbotoes2 first, because the button
// row is placed 1% above that label.
views.get("pnlbtncomp").vw.setTop((int)(views.get("lbcompartilha2").vw.getTop()-height*0.01d-views.get("pnlbtncomp").vw.getHeight()));
views.get("pnlbtncomp").vw.setLeft((int)(0));
views.get("pnlbtncomp").vw.setWidth((int)(views.get("pnlbotoes2").vw.getWidth()-0));
views.get("lbcompartilha2").vw.setLeft((int)(width*0.01d));
views.get("lbcompartilha2").vw.setWidth((int)(views.get("pnlbotoes2").vw.getWidth()-width*0.01d-width*0.01d));
// Each share button centres on a fixed fraction of the row width; with a row width of 1000,
// btnwhats centres at 90 and btnsave at 915.
views.get("btnwhats").vw.setLeft((int)(views.get("pnlbtncomp").vw.getWidth()*0.09d-views.get("btnwhats").vw.getWidth()/2));
views.get("btninsta").vw.setLeft((int)(views.get("pnlbtncomp").vw.getWidth()*0.25d-views.get("btninsta").vw.getWidth()/2));
views.get("btnface").vw.setLeft((int)(views.get("pnlbtncomp").vw.getWidth()*0.41d-views.get("btnface").vw.getWidth()/2));
views.get("btntwitter").vw.setLeft((int)(views.get("pnlbtncomp").vw.getWidth()*0.57d-views.get("btntwitter").vw.getWidth()/2));
views.get("btnshare2").vw.setLeft((int)(views.get("pnlbtncomp").vw.getWidth()*0.73d-views.get("btnshare2").vw.getWidth()/2));
views.get("btnsave").vw.setLeft((int)(views.get("pnlbtncomp").vw.getWidth()*0.915d-views.get("btnsave").vw.getWidth()/2));
views.get("btnfechar2").vw.setTop((int)(height*0.01d));
views.get("btnfechar2").vw.setLeft((int)(views.get("pnlbotoes2").vw.getWidth()-width*0.01d-views.get("btnfechar2").vw.getWidth()));
views.get("pnlcomunicado").vw.setTop((int)(height*0.01d));
views.get("pnlcomunicado").vw.setLeft((int)(width*0.02d));
views.get("pnlcomunicado").vw.setWidth((int)(views.get("btnfechar2").vw.getLeft()-width*0.02d));
views.get("lbcomunicado").vw.setLeft((int)(views.get("ivcomunicado").vw.getLeft()+views.get("ivcomunicado").vw.getWidth()+width*0.02d));
views.get("lbcomunicado").vw.setWidth((int)(views.get("pnlcomunicado").vw.getWidth()-width*0.01d-(views.get("ivcomunicado").vw.getLeft()+views.get("ivcomunicado").vw.getWidth()+width*0.02d)));
views.get("b4xloadingindicator3").vw.setLeft((int)(views.get("pbanner250").vw.getWidth()/(double)2-views.get("b4xloadingindicator3").vw.getWidth()/2));
// Centres the heart vertically within pnlbotoes2's height minus the button row's height, and
// horizontally in pnlbotoes2.
views.get("lbheart").vw.setTop((int)(((views.get("pnlbotoes2").vw.getHeight()-views.get("pnlbtncomp").vw.getHeight())/(double)2)-views.get("lbheart").vw.getHeight()/2));
views.get("lbheart").vw.setLeft((int)(views.get("pnlbotoes2").vw.getWidth()/(double)2-views.get("lbheart").vw.getWidth()/2));
views.get("b4xloadingindicator3").vw.setLeft((int)(views.get("pnlbotoes2").vw.getWidth()/(double)2-views.get("b4xloadingindicator3").vw.getWidth()/2));
views.get("pbanner250").vw.setLeft((int)(2d*scale));
views.get("pbanner250").vw.setWidth((int)(views.get("pnlbotoes2").vw.getWidth()-2d*scale-2d*scale));
views.get("pbanner250").vw.setHeight((int)(scale*254d));
// Centres the banner on half of pnlbotoes2's height plus the announcement height minus the
// button-row and label heights; e.g. 1000, 80, 120 and 40 give a centre at 460, so with scale 2 a
// 508-tall banner starts at 206.
views.get("pbanner250").vw.setTop((int)(((views.get("pnlbotoes2").vw.getHeight()+views.get("pnlcomunicado").vw.getHeight()-(views.get("pnlbtncomp").vw.getHeight()+views.get("lbcompartilha2").vw.getHeight()))/(double)2)-views.get("pbanner250").vw.getHeight()/2));
// Runs after pbanner250 gets its size and top, so the indicator centres vertically over the
// banner.
views.get("b4xloadingindicator3").vw.setTop((int)(views.get("pbanner250").vw.getTop()+views.get("pbanner250").vw.getHeight()/(double)2-views.get("b4xloadingindicator3").vw.getHeight()/(double)2));
}
}

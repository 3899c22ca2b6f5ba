package zenreren.declaracoesdeamor.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.Map;

public class LS_laytexto
{



public static void LS_general(BA ba, View view, anywheresoftware.b4a.keywords.LayoutValues _lv, Map newvw, Map<String, LayoutBuilder.ViewWrapperAndAnchor> vwc, int width, int height, float scale) throws Exception{
LayoutBuilder.setScaleRate(0.3);
 LayoutBuilder.scaleAll(vwc);
// Banner height depends on the screen size (phones vs. tablets)
if (LayoutBuilder.getScreenSize()<7) { 
vwc.get("pbanner").vw.setHeight((int)(Double.parseDouble(BA.NumberToString(scale*60d))));
 }else {
vwc.get("pbanner").vw.setHeight((int)(Double.parseDouble(BA.NumberToString(scale*90d))));
 };
vwc.get("pbanner").vw.setTop((int)(height*1d-vwc.get("pbanner").vw.getHeight()));
vwc.get("pbanner").vw.setLeft((int)(0));
vwc.get("pbanner").vw.setWidth((int)(width*1d-0));
vwc.get("pnlsepara1").vw.setLeft((int)(scale*1d));
vwc.get("pnlsepara1").vw.setWidth((int)(vwc.get("pbanner").vw.getWidth()-scale*1d-scale*1d));
vwc.get("pnlab2").vw.setTop((int)(vwc.get("pbanner").vw.getTop()-vwc.get("pnlab2").vw.getHeight()));
vwc.get("pnlab2").vw.setLeft((int)(0));
vwc.get("pnlab2").vw.setWidth((int)(width*1d-0));
vwc.get("scvtexto").vw.setTop((int)(0));
vwc.get("scvtexto").vw.setHeight((int)(vwc.get("pnlab2").vw.getTop()-0));
vwc.get("panel1").vw.setLeft((int)(width*0.02d));
vwc.get("panel1").vw.setWidth((int)(width*0.22d-width*0.02d));
vwc.get("panel2").vw.setLeft((int)(width*0.78d));
vwc.get("panel2").vw.setWidth((int)(width*0.98d-width*0.78d));
vwc.get("pbutton1").vw.setLeft((int)(vwc.get("panel1").vw.getWidth()/(double)2-vwc.get("pbutton1").vw.getWidth()/2));
vwc.get("pbutton2").vw.setLeft((int)(vwc.get("panel2").vw.getWidth()/(double)2-vwc.get("pbutton2").vw.getWidth()/2));
vwc.get("pnlbotoes2").vw.setWidth((int)(width*1d));
vwc.get("lbcompartilha2").vw.setTop((int)(vwc.get("pnlbotoes2").vw.getHeight()-height*0.03d-vwc.get("lbcompartilha2").vw.getHeight()));
vwc.get("pnlbtncomp").vw.setTop((int)(vwc.get("lbcompartilha2").vw.getTop()-height*0.01d-vwc.get("pnlbtncomp").vw.getHeight()));
vwc.get("pnlbtncomp").vw.setLeft((int)(0));
vwc.get("pnlbtncomp").vw.setWidth((int)(vwc.get("pnlbotoes2").vw.getWidth()-0));
vwc.get("lbcompartilha2").vw.setLeft((int)(width*0.01d));
vwc.get("lbcompartilha2").vw.setWidth((int)(vwc.get("pnlbotoes2").vw.getWidth()-width*0.01d-width*0.01d));
vwc.get("btnwhats").vw.setLeft((int)(vwc.get("pnlbtncomp").vw.getWidth()*0.09d-vwc.get("btnwhats").vw.getWidth()/2));
vwc.get("btninsta").vw.setLeft((int)(vwc.get("pnlbtncomp").vw.getWidth()*0.25d-vwc.get("btninsta").vw.getWidth()/2));
vwc.get("btnface").vw.setLeft((int)(vwc.get("pnlbtncomp").vw.getWidth()*0.41d-vwc.get("btnface").vw.getWidth()/2));
vwc.get("btntwitter").vw.setLeft((int)(vwc.get("pnlbtncomp").vw.getWidth()*0.57d-vwc.get("btntwitter").vw.getWidth()/2));
vwc.get("btnshare2").vw.setLeft((int)(vwc.get("pnlbtncomp").vw.getWidth()*0.73d-vwc.get("btnshare2").vw.getWidth()/2));
vwc.get("btnsave").vw.setLeft((int)(vwc.get("pnlbtncomp").vw.getWidth()*0.915d-vwc.get("btnsave").vw.getWidth()/2));
vwc.get("btnfechar2").vw.setTop((int)(height*0.01d));
vwc.get("btnfechar2").vw.setLeft((int)(vwc.get("pnlbotoes2").vw.getWidth()-width*0.01d-vwc.get("btnfechar2").vw.getWidth()));
vwc.get("pnlcomunicado").vw.setTop((int)(height*0.01d));
vwc.get("pnlcomunicado").vw.setLeft((int)(width*0.02d));
vwc.get("pnlcomunicado").vw.setWidth((int)(vwc.get("btnfechar2").vw.getLeft()-width*0.02d));
vwc.get("lbcomunicado").vw.setLeft((int)(vwc.get("ivcomunicado").vw.getLeft()+vwc.get("ivcomunicado").vw.getWidth()+width*0.02d));
vwc.get("lbcomunicado").vw.setWidth((int)(vwc.get("pnlcomunicado").vw.getWidth()-width*0.01d-(vwc.get("ivcomunicado").vw.getLeft()+vwc.get("ivcomunicado").vw.getWidth()+width*0.02d)));
vwc.get("b4xloadingindicator3").vw.setLeft((int)(vwc.get("pbanner250").vw.getWidth()/(double)2-vwc.get("b4xloadingindicator3").vw.getWidth()/2));
vwc.get("lbheart").vw.setTop((int)(((vwc.get("pnlbotoes2").vw.getHeight()-vwc.get("pnlbtncomp").vw.getHeight())/(double)2)-vwc.get("lbheart").vw.getHeight()/2));
vwc.get("lbheart").vw.setLeft((int)(vwc.get("pnlbotoes2").vw.getWidth()/(double)2-vwc.get("lbheart").vw.getWidth()/2));
vwc.get("b4xloadingindicator3").vw.setLeft((int)(vwc.get("pnlbotoes2").vw.getWidth()/(double)2-vwc.get("b4xloadingindicator3").vw.getWidth()/2));
vwc.get("pbanner250").vw.setLeft((int)(2d*scale));
vwc.get("pbanner250").vw.setWidth((int)(vwc.get("pnlbotoes2").vw.getWidth()-2d*scale-2d*scale));
vwc.get("pbanner250").vw.setHeight((int)(scale*254d));
vwc.get("pbanner250").vw.setTop((int)(((vwc.get("pnlbotoes2").vw.getHeight()+vwc.get("pnlcomunicado").vw.getHeight()-(vwc.get("pnlbtncomp").vw.getHeight()+vwc.get("lbcompartilha2").vw.getHeight()))/(double)2)-vwc.get("pbanner250").vw.getHeight()/2));
vwc.get("b4xloadingindicator3").vw.setTop((int)(vwc.get("pbanner250").vw.getTop()+vwc.get("pbanner250").vw.getHeight()/(double)2-vwc.get("b4xloadingindicator3").vw.getHeight()/(double)2));
}
}

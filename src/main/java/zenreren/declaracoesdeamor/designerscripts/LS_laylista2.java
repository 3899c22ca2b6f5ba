package zenreren.declaracoesdeamor.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.Map;

public class LS_laylista2
{



public static void LS_general(BA ba, View view, anywheresoftware.b4a.keywords.LayoutValues _lv, Map newvw, Map<String, LayoutBuilder.ViewWrapperAndAnchor> vwc, int width, int height, float scale) throws Exception{
LayoutBuilder.setScaleRate(0.3);
 LayoutBuilder.scaleAll(vwc);
vwc.get("pcategoria").vw.setWidth((int)(width*1d));
vwc.get("pcategoria").vw.setTop((int)(0d));
vwc.get("pcategoria").vw.setHeight((int)(height*1d-0d));
vwc.get("lbcontador2").vw.setTop((int)(vwc.get("pcategoria").vw.getHeight()-height*0.05d));
vwc.get("btnedit").vw.setLeft((int)(vwc.get("pcategoria").vw.getWidth()-width*0.03d-vwc.get("btnedit").vw.getWidth()));
vwc.get("btnedit").vw.setTop((int)(vwc.get("lbcontador2").vw.getTop()-vwc.get("btnedit").vw.getHeight()));
vwc.get("lbcontador2").vw.setLeft((int)(vwc.get("btnedit").vw.getLeft()));
vwc.get("lbcontador2").vw.setWidth((int)(vwc.get("btnedit").vw.getLeft()+vwc.get("btnedit").vw.getWidth()-vwc.get("btnedit").vw.getLeft()));
vwc.get("btnshare").vw.setTop((int)(vwc.get("btnedit").vw.getTop()));
vwc.get("btnshare").vw.setLeft((int)(vwc.get("btnedit").vw.getLeft()-width*0.08d-vwc.get("btnshare").vw.getWidth()));
vwc.get("btnup").vw.setTop((int)(vwc.get("btnedit").vw.getTop()));
vwc.get("btndown").vw.setTop((int)(vwc.get("btnedit").vw.getTop()));
vwc.get("lbtitulochip").vw.setTop((int)(height*0.03d));
vwc.get("lbtitulochip").vw.setLeft((int)(width*0.02d));
vwc.get("lbtitulochip").vw.setWidth((int)(vwc.get("pcategoria").vw.getWidth()-width*0.02d-width*0.02d));
vwc.get("btnfecharcat").vw.setTop((int)(height*0.012d));
vwc.get("btnfecharcat").vw.setLeft((int)(vwc.get("pcategoria").vw.getWidth()-width*0.012d-vwc.get("btnfecharcat").vw.getWidth()));
vwc.get("as_scrollingchips2").vw.setTop((int)(vwc.get("btnedit").vw.getTop()-height*0.03d-vwc.get("as_scrollingchips2").vw.getHeight()));
vwc.get("as_scrollingchips2").vw.setLeft((int)(width*0.03d));
vwc.get("as_scrollingchips2").vw.setWidth((int)(vwc.get("pcategoria").vw.getWidth()-width*0.03d-width*0.03d));
vwc.get("bbcresposta").vw.setTop((int)(vwc.get("lbtitulochip").vw.getTop()+vwc.get("lbtitulochip").vw.getHeight()+height*0.04d));
vwc.get("bbcresposta").vw.setHeight((int)(vwc.get("as_scrollingchips2").vw.getTop()-height*0.01d-(vwc.get("lbtitulochip").vw.getTop()+vwc.get("lbtitulochip").vw.getHeight()+height*0.04d)));
vwc.get("bbcresposta").vw.setLeft((int)(width*0.03d));
vwc.get("bbcresposta").vw.setWidth((int)(vwc.get("pcategoria").vw.getWidth()-width*0.03d-width*0.03d));
vwc.get("b4xloadingindicator1").vw.setLeft((int)(vwc.get("pcategoria").vw.getWidth()/(double)2-vwc.get("b4xloadingindicator1").vw.getWidth()/2));
vwc.get("b4xloadingindicator1").vw.setTop((int)(vwc.get("bbcresposta").vw.getTop()+vwc.get("bbcresposta").vw.getHeight()/(double)2-vwc.get("b4xloadingindicator1").vw.getHeight()/(double)2));
}
}

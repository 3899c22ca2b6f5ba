/*
 * Lays out a category panel that fills the given width and height, with a footer row of buttons, a
 * chip strip above it, a response area between the title and the chips, and a close button at the
 * top right. Views are scaled first at rate 0.3. Each position then comes from the parent size or
 * from views already placed, so statement order matters: the footer feeds the chip strip, and the
 * chip strip bounds the response area and its centred loading indicator.
 */
package zenreren.declaracoesdeamor.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.Map;

public class LS_laylista2
{



public static void LS_general(BA ba, View parent, anywheresoftware.b4a.keywords.LayoutValues lv, Map props, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
LayoutBuilder.setScaleRate(0.3);
 LayoutBuilder.scaleAll(views);
views.get("pcategoria").vw.setWidth((int)(width*1d));
views.get("pcategoria").vw.setTop((int)(0d));
views.get("pcategoria").vw.setHeight((int)(height*1d-0d));
// Placed before the buttons because the footer positions below derive from this top; with height
// 1000 it sits at 950.
views.get("lbcontador2").vw.setTop((int)(views.get("pcategoria").vw.getHeight()-height*0.05d));
views.get("btnedit").vw.setLeft((int)(views.get("pcategoria").vw.getWidth()-width*0.03d-views.get("btnedit").vw.getWidth()));
views.get("btnedit").vw.setTop((int)(views.get("lbcontador2").vw.getTop()-views.get("btnedit").vw.getHeight()));
views.get("lbcontador2").vw.setLeft((int)(views.get("btnedit").vw.getLeft()));
// The width reduces to btnedit's width (left plus width minus left), so the counter lines up
// exactly under the edit button.
views.get("lbcontador2").vw.setWidth((int)(views.get("btnedit").vw.getLeft()+views.get("btnedit").vw.getWidth()-views.get("btnedit").vw.getLeft()));
views.get("btnshare").vw.setTop((int)(views.get("btnedit").vw.getTop()));
views.get("btnshare").vw.setLeft((int)(views.get("btnedit").vw.getLeft()-width*0.08d-views.get("btnshare").vw.getWidth()));
views.get("btnup").vw.setTop((int)(views.get("btnedit").vw.getTop()));
views.get("btndown").vw.setTop((int)(views.get("btnedit").vw.getTop()));
views.get("lbtitulochip").vw.setTop((int)(height*0.03d));
views.get("lbtitulochip").vw.setLeft((int)(width*0.02d));
views.get("lbtitulochip").vw.setWidth((int)(views.get("pcategoria").vw.getWidth()-width*0.02d-width*0.02d));
views.get("btnfecharcat").vw.setTop((int)(height*0.012d));
views.get("btnfecharcat").vw.setLeft((int)(views.get("pcategoria").vw.getWidth()-width*0.012d-views.get("btnfecharcat").vw.getWidth()));
views.get("as_scrollingchips2").vw.setTop((int)(views.get("btnedit").vw.getTop()-height*0.03d-views.get("as_scrollingchips2").vw.getHeight()));
views.get("as_scrollingchips2").vw.setLeft((int)(width*0.03d));
views.get("as_scrollingchips2").vw.setWidth((int)(views.get("pcategoria").vw.getWidth()-width*0.03d-width*0.03d));
views.get("bbcresposta").vw.setTop((int)(views.get("lbtitulochip").vw.getTop()+views.get("lbtitulochip").vw.getHeight()+height*0.04d));
// Fills the gap from 4% below the title to 1% above the chips; e.g. height 1000, title top 30 and
// height 50, chips top 700 give top 120 and height 570.
views.get("bbcresposta").vw.setHeight((int)(views.get("as_scrollingchips2").vw.getTop()-height*0.01d-(views.get("lbtitulochip").vw.getTop()+views.get("lbtitulochip").vw.getHeight()+height*0.04d)));
views.get("bbcresposta").vw.setLeft((int)(width*0.03d));
views.get("bbcresposta").vw.setWidth((int)(views.get("pcategoria").vw.getWidth()-width*0.03d-width*0.03d));
views.get("b4xloadingindicator1").vw.setLeft((int)(views.get("pcategoria").vw.getWidth()/(double)2-views.get("b4xloadingindicator1").vw.getWidth()/2));
// Runs after bbcresposta is sized so the indicator centres vertically on the final response area.
views.get("b4xloadingindicator1").vw.setTop((int)(views.get("bbcresposta").vw.getTop()+views.get("bbcresposta").vw.getHeight()/(double)2-views.get("b4xloadingindicator1").vw.getHeight()/(double)2));
}
}

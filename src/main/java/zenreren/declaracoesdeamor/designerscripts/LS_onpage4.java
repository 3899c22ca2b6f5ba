package zenreren.declaracoesdeamor.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_onpage4 {
        public static void LS_general(BA ba, View rootPanel, LayoutValues originalSize, Map otherViews, Map<String, LayoutBuilder.ViewWrapperAndAnchor> props, int width, int height, float scale) throws Exception{
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(props);
props.get("ivpage4").vw.setTop((int)((height*0.03)));
props.get("ivpage4").vw.setLeft((int)((width*0.5)-(props.get("ivpage4").vw.getWidth()/2)));
props.get("btn4").vw.setTop((int)((height*0.84)-(props.get("btn4").vw.getHeight())));
props.get("btn4").vw.setLeft((int)((width*0.5)-(props.get("btn4").vw.getWidth()/2)));
props.get("lbinfo46").vw.setTop((int)((props.get("btn4").vw.getTop())-(scale*4.0)-(props.get("lbinfo46").vw.getHeight())));
props.get("lbinfo46").vw.setLeft((int)((width*0.02)));
props.get("lbinfo46").vw.setWidth((int)((props.get("pnlpage4").vw.getWidth())-(width*0.02)-(width*0.02)));
props.get("lbinfo45").vw.setTop((int)((props.get("lbinfo46").vw.getTop())-(height*0.008)-(props.get("lbinfo45").vw.getHeight())));
props.get("lbinfo45").vw.setLeft((int)((width*0.08)));
props.get("lbinfo45").vw.setWidth((int)((props.get("pnlpage4").vw.getWidth())-(width*0.08)-(width*0.08)));
props.get("lbinfo44").vw.setTop((int)((props.get("lbinfo45").vw.getTop())-(height*0.01)-(props.get("lbinfo44").vw.getHeight())));
props.get("lbinfo44").vw.setLeft((int)((width*0.08)));
props.get("lbinfo44").vw.setWidth((int)((props.get("pnlpage4").vw.getWidth())-(width*0.08)-(width*0.08)));
props.get("lbinfo43").vw.setTop((int)((props.get("ivpage4").vw.getTop()+props.get("ivpage4").vw.getHeight())+(height*0.01)));
props.get("lbinfo43").vw.setHeight((int)((props.get("lbinfo44").vw.getTop())-(height*0.01)-((props.get("ivpage4").vw.getTop()+props.get("ivpage4").vw.getHeight())+(height*0.01))));
props.get("lbinfo43").vw.setLeft((int)((width*0.03)));
props.get("lbinfo43").vw.setWidth((int)((props.get("pnlpage4").vw.getWidth())-(width*0.03)-(width*0.03)));
props.get("lbdesconto2").vw.setLeft((int)((props.get("lbinfo45").vw.getLeft()+props.get("lbinfo45").vw.getWidth())-(width*0.015)-(props.get("lbdesconto2").vw.getWidth())));
props.get("lbdesconto2").vw.setTop((int)((props.get("lbinfo45").vw.getTop())+(height*0.008)));
}
}

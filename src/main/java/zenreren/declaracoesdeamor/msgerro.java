/*
 * Activity that reports an error. It builds a full-screen scroll view holding one label whose text
 * is a fixed heading followed by the contents of starter._logbuffer. The label is then sized to
 * its measured text height, and the scroll panel to that height plus margins, so the whole log can
 * be scrolled. Its process BA is made once, and activity_create is always raised with true.
 */
package zenreren.declaracoesdeamor;

import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.StringUtils;

// shows the log buffer that the starter kept when an error stopped the app
public class msgerro extends android.app.Activity {
	public static msgerro mostCurrent;
	public static BA processBA;
	BA activityBA;
	public PanelWrapper _activity;

	public static Class<?> getObject() {
		return msgerro.class;
	}

	@Override
	public void onCreate(android.os.Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "zenreren.declaracoesdeamor", "zenreren.declaracoesdeamor.msgerro");
			processBA.loadHtSubs(this.getClass());
		}
		BALayout layout = new BALayout(this);
		setContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		activityBA = new BA(this, null, processBA, "zenreren.declaracoesdeamor", "zenreren.declaracoesdeamor.msgerro");
		activityBA.htSubs = processBA.htSubs;
		_activity = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), layout);
		// Always true, unlike main, which passes its isFirst flag.
		activityBA.raiseEvent(null, "activity_create", true);
	}

public anywheresoftware.b4a.keywords.Common __c = null;
public static ScrollViewWrapper _scverro = null;
public static LabelWrapper _lberro = null;
public static String  _process_globals() throws Exception{
return "";
}
public static String  _activity_create(boolean _firsttime) throws Exception{
BA _ba = mostCurrent.activityBA;
_scverro = new ScrollViewWrapper();
_scverro.Initialize(_ba,"");
// 100 percent of the width and height gives the full screen size in pixels.
mostCurrent._activity.AddView((View)(_scverro.getObject()),(int) (0),(int) (0),Common.PerXToCurrent(100f,_ba),Common.PerYToCurrent(100f,_ba));
_lberro = new LabelWrapper();
_lberro.Initialize(_ba,"");
_lberro.setTextColor(Colors.Black);
_lberro.setTextSize((float) (13));
// A margin of 8 dip on each side makes the width the screen width minus 16 dip; the full-screen
// starting height is replaced after measuring.
_scverro.getPanel().AddView((View)(_lberro.getObject()),Common.DipToCurrent((int) (8)),Common.DipToCurrent((int) (8)),Common.PerXToCurrent(100f,_ba)-Common.DipToCurrent((int) (16)),Common.PerYToCurrent(100f,_ba));
_lberro.setText(BA.ObjectToCharSequence("Ocorreu um erro no aplicativo:"+Common.CRLF+Common.CRLF+starter._logbuffer.toString()));
// Measuring after setText is required, because the height depends on both the text and the width
// set above.
_lberro.setHeight(new StringUtils().MeasureMultilineTextHeight(_lberro.getObject(),_lberro.getObject().getText()));
// Adds the 8 dip top and bottom margins; for example, a 1200 px label at density 1 gives a 1216 px
// panel.
_scverro.getPanel().setHeight(_lberro.getHeight()+Common.DipToCurrent((int) (16)));
return "";
}
}

/*
 * Launcher activity. It creates the process BA once, builds a fresh activity BA on each onCreate
 * that shares the process's handler table, and raises activity_create. activity_create puts a new
 * b4xpagesmanager on the activity's panel. The back key and permission results are passed on to
 * that manager, and activity results go to clssaveas. initializeProcessGlobals runs the
 * process_globals of each listed module in a fixed order.
 */
package zenreren.declaracoesdeamor;

import android.content.pm.PackageManager;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.PanelWrapper;

import java.util.HashMap;

public class main extends android.app.Activity {
	/**
	 * Replaced on every onCreate; the static handlers use it to reach the current activity's BA
	 * and panel.
	 */
	public static main mostCurrent;
	public static BA processBA;
	BA activityBA;
	public static boolean isFirst = true;
	public PanelWrapper _activity;
	public static b4xpagesmanager _pm = null;
	// the strings the obfuscator took out of the modules, by key
	private static final HashMap<Integer, String> decoded = new HashMap<Integer, String>();
	static {
		decoded.put(955367, "dcl-api-5f2a9c71e4");
		decoded.put(747917, "assinatura_mensal");
		decoded.put(880637, "assinatura_semestral");
		decoded.put(940039, "Amor#Declara2024");
		decoded.put(598579, "dcl_temp.tmp");
		decoded.put(831312, "declaracoes.db");
		decoded.put(507404, "remover_anuncios");
		decoded.put(480516, "CHAVE_PUBLICA_DA_LOJA");
		decoded.put(292437, "loja-declaracoes-amor");
		decoded.put(861160, "Domingo");
		decoded.put(763949, "Segunda-feira");
		decoded.put(153500, "Terça-feira");
		decoded.put(18594, "Quarta-feira");
		decoded.put(879179, "Quinta-feira");
		decoded.put(54913, "Sexta-feira");
		decoded.put(336460, "Sábado");
	}

	/**
	 * Looks up only the key; data is never read, and a key that is not in the table gives null.
	 */
	public static String decodeString(byte[] data, int key) {
		return decoded.get(key);
	}

	public static Class<?> getObject() {
		return main.class;
	}

	@Override
	public void onCreate(android.os.Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
		// processBA is static, so it is created only on the first onCreate in the process and
		// survives when the activity is recreated.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "zenreren.declaracoesdeamor", "zenreren.declaracoesdeamor.main");
			processBA.loadHtSubs(this.getClass());
		}
		BALayout layout = new BALayout(this);
		setContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		activityBA = new BA(this, null, processBA, "zenreren.declaracoesdeamor", "zenreren.declaracoesdeamor.main");
		// Sharing the table lets activity events resolve without loading the subs again.
		activityBA.htSubs = processBA.htSubs;
		BA.activityBA = activityBA;
		_activity = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), layout);
		BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
		activityBA.raiseEvent(null, "activity_create", isFirst);
		// isFirst is true only for the first creation in the process, because it is cleared right
		// after the event.
		isFirst = false;
	}

	@Override
	public void onBackPressed() {
		// The system default is skipped whenever the handler returns true, and _activity_keypress
		// returns true for the back key.
		if (!Boolean.TRUE.equals(activityBA.raiseEvent(null, "activity_keypress", android.view.KeyEvent.KEYCODE_BACK)))
			super.onBackPressed();
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		// Raises one event per permission, with the grant result taken from the same index.
		for (int i = 0; i < permissions.length; i++)
			activityBA.raiseEvent(null, "activity_permissionresult", permissions[i], grantResults[i] == PackageManager.PERMISSION_GRANTED);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
		// Every activity result goes to clssaveas, whatever its requestCode.
		clssaveas.activityResult(requestCode, resultCode, data);
	}

	public static void initializeProcessGlobals() {
		try {
			main._process_globals();
			starter._process_globals();
			cholidays._process_globals();
			funcoes._process_globals();
			dbutils3._process_globals();
			b4xpages._process_globals();
			b4xcollections._process_globals();
			b4a.example.dateutils._process_globals();
			dbutils._process_globals();
			httputils2service._process_globals();
			scalexy._process_globals();
			sizetofit._process_globals();
			xuiviewsutils._process_globals();
			firebasemessaging._process_globals();
			msgerro._process_globals();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

public anywheresoftware.b4a.keywords.Common __c = null;
public static String  _process_globals() throws Exception{
// Sets DateTime.Date to day/month/year order for the whole process.
DateTime.setDateFormat("dd/MM/yyyy");
return "";
}
public static String  _activity_create(boolean _firsttime) throws Exception{
// A new manager is created on every activity creation, replacing any earlier one.
_pm = new b4xpagesmanager();
_pm._initialize(mostCurrent.activityBA,mostCurrent._activity);
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==android.view.KeyEvent.KEYCODE_BACK) {
_pm._handlebackpress();
return true;
}
return false;
}
public static String  _activity_permissionresult(String _permission,boolean _result) throws Exception{
_pm._raiseeventontop("b4xpage_permissionresult",_permission,_result);
return "";
}
public static String  _restart_activity() throws Exception{
// Recreating the activity runs onCreate again, this time with isFirst false.
mostCurrent.recreate();
return "";
}
}

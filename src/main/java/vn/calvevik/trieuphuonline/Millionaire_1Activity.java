package vn.calvevik.trieuphuonline;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputType;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.Timer;

import vn.norrorix.altp.dialog.ContentDialogBuilder;
import vn.norrorix.altp.dialog.OptionDialogBuilder;

public class Millionaire_1Activity extends Activity implements View.OnClickListener {
	TextView startButton;
	TextView rankingButton;
	TextView introButton;
	TextView customizeButton;
	TextView otherGamesButton;
	public static MediaPlayer mediaPlayer;
	public static String currentChoice = "0";
	public static String purchaseFile = "muagoicauhoi.txt";
	public static int gameMode = 1;

	Animation rightToLeftAnim;
	Animation leftToRightAnim;
	static String giftMessage = "Gui tang game Di Tim Trieu Phu am thanh cuc hap dan.Download tai day https://play.google.com/store/apps/details?id=vn.norrorix.altp";
	static String smsShortCode = "8202";
	static String phoneNumber;
	public static boolean sendingGift = false;
	public static String checkFile = "ischeck.txt";
	public static boolean soundOn = true;
	DataPrepareTask dataSetupTask;
	public ProgressDialog progressDialog;
	boolean isActive;
	Timer timer;
	public final int modeOne = 1;
	public final int modeTwo = 2;
	public final int modeThree = 3;
	boolean firstAdImage = true;
	LinearLayout adLayout;
	int randomIndex = 0;
	boolean adShown = false;
	String requestUrl;
	String userName = "";
	String accountFile = "taikhoan.txt";
	int highlightStep = -5;
	Boolean loggedIn = false;
	Boolean launching = false;
	Boolean modeDialogOpen = false;
	Boolean rankingDialogOpen = false;
	final Handler uiHandler = new ButtonStateHandler(this);
	final Handler timerHandler = new ButtonStateHandler2(this);
	Dialog currentDialog = null;

	Boolean registerDialogOpen = false;
	Boolean dialogOpen = false;
	Boolean registering = false;
	Boolean exitPending = false;

	static void showGiftNumberDialog(Millionaire_1Activity activity) {
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		EditText phoneInput = new EditText(activity);
		phoneInput.setInputType(InputType.TYPE_CLASS_PHONE);
		builder.setTitle("Nhập số điện thoại gửi tặng:");
		builder.setView(phoneInput);
		AlertDialog alert = builder.create();
		builder.setNegativeButton("Đóng", new CancelAlertListener(activity, alert));
		builder.setPositiveButton("Đồng ý", new SendSmsClickListener(activity, phoneInput));
		builder.show();
	}

	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
		getWindow().setFormat(PixelFormat.RGBA_8888);
	}

	@Override
	public void onBackPressed() {
		rankingDialogOpen = false;
		loggedIn = false;
		launching = false;
		modeDialogOpen = false;
		dialogOpen = false;
		AlertDialog.Builder b = new AlertDialog.Builder(this);
		b.setTitle("Thông báo");
		b.setMessage("Bạn có muốn thoát khỏi trò chơi?");
		AlertDialog al = b.create();
		b.setNegativeButton("Đóng", new CloseAlertListener(this, al));
		b.setPositiveButton("Đồng ý", new ExitGameClickListener(this));
		b.show();
	}

	private String readPurchaseList() throws IOException {
		String fileName = purchaseFile;
		FileInputStream fIn = openFileInput(fileName);
		InputStreamReader isr = new InputStreamReader(fIn);
		char[] inputBuffer = new char[1024];
		StringBuffer data = new StringBuffer();// chuoi tra ve
		int charRead = 0;
		while ((charRead = isr.read(inputBuffer)) != -1) {
			data.append(new String(inputBuffer, 0, charRead));
		}
		isr.close();
		return data.toString().trim();
	}

	private void recordPurchase(String purchaseId) throws IOException {
		String fileName = purchaseFile;
		FileOutputStream fOut = openFileOutput(fileName, MODE_APPEND);
		OutputStreamWriter osw = new OutputStreamWriter(fOut);
		String currentPurchases = readPurchaseList();
		Boolean purchaseExists = false;
		if (currentPurchases != "") {
			String[] purchaseArray = currentPurchases.trim().split(" ");
			for (int i = 0; i < purchaseArray.length; i++) {
				if (purchaseArray[i].equals(purchaseId)) {
					purchaseExists = true;
					break;
				}
			}
			if (!purchaseExists) {
				purchaseId = purchaseId + " ";
				osw.write(purchaseId);
				osw.flush();
				osw.close();
				fOut.close();
			}
		} else {
			purchaseId = purchaseId + " ";
			osw.write(purchaseId);
			osw.flush();
			osw.close();
			fOut.close();
		}
	}

	public final String readAccount() throws IOException {
		String fileName = accountFile;
		FileInputStream fIn = openFileInput(fileName);
		InputStreamReader isr = new InputStreamReader(fIn);
		char[] inputBuffer = new char[1024];
		StringBuffer data = new StringBuffer();// chuoi tra ve
		int charRead = 0;
		while ((charRead = isr.read(inputBuffer)) != -1) {
			data.append(new String(inputBuffer, 0, charRead));
		}
		isr.close();
		String[] purchaseArray = data.toString().trim().split(" ");
		return purchaseArray[purchaseArray.length - 1];
	}

	public final void showMessage(String msg) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("Thông báo");
		builder.setMessage(msg);
		AlertDialog alert = builder.create();
		builder.setNegativeButton("Đóng", new DismissAlertListener2(this, alert));
		builder.show();
	}

	public final String readCheckFlag() throws IOException {
		String fileName = checkFile;
		FileInputStream fIn = openFileInput(fileName);
		InputStreamReader isr = new InputStreamReader(fIn);
		char[] inputBuffer = new char[1024];
		StringBuffer data = new StringBuffer();// chuoi tra ve
		int charRead = 0;
		while ((charRead = isr.read(inputBuffer)) != -1) {
			data.append(new String(inputBuffer, 0, charRead));
		}
		isr.close();
		String[] purchaseArray = data.toString().trim().split(" ");
		return purchaseArray[purchaseArray.length - 1];
	}

	public final void writeAccount(String data) throws IOException {
		String fileName = accountFile;
		FileOutputStream fOut = openFileOutput(fileName, MODE_APPEND);
		OutputStreamWriter osw = new OutputStreamWriter(fOut);
		data = " " + data;
		osw.write(data);
		osw.flush();
		osw.close();
		fOut.close();
	}

	public final void writeCheckFlag(String data) throws IOException {
		String fileName = checkFile;
		FileOutputStream fOut = openFileOutput(fileName, MODE_APPEND);
		OutputStreamWriter osw = new OutputStreamWriter(fOut);
		data = " " + data;
		osw.write(data);
		osw.flush();
		osw.close();
		fOut.close();
	}

	@Override
	public void onClick(View v) {
		highlightStep = -3;
		timerHandler.sendEmptyMessage(24);
		switch (v.getId()) {

		case R.id.main_tuychinh:
			showDialog(3);
			break;
		case R.id.main_gioithieu:
			showDialog(2);
			if (((MilionaireApplication) this.getApplication()).soundEnabled) {
				if (mediaPlayer != null) {
					mediaPlayer.release();
				}
				mediaPlayer = MediaPlayer.create(Millionaire_1Activity.this,
						R.raw.huong_dan);
				mediaPlayer.setLooping(false);
				mediaPlayer.start();
			}
			break;
		case R.id.main_trochoikhac:
			Intent otherIntent = new Intent(Intent.ACTION_VIEW);
			otherIntent.setData(Uri.parse("http://gameportal.example"));
			startActivity(otherIntent);
			break;
		case R.id.main_guitang:

			AlertDialog.Builder builder2 = new AlertDialog.Builder(this);
			builder2.setTitle("Thông báo");
			builder2.setMessage("Bạn có chắc chắn muốn gửi tặng?");
			AlertDialog alert2 = builder2.create();
			builder2.setNegativeButton("Đóng",
					new DismissDialogListener(this, alert2));
			builder2.setPositiveButton("Đồng ý",
					new ReloadClickListener(this));
			builder2.show();
			break;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.main);
		adLayout = (LinearLayout) findViewById(R.id.layoutad);

		File dbFile = new File("/data/data/vn.calvevik.trieuphuonline/databases/golddata.gs");
		if (!dbFile.exists()) {
			this.dataSetupTask = new DataPrepareTask(this);
			this.dataSetupTask.execute(new String[] { "" });
		}
		if (!((MilionaireApplication) this.getApplication()).startupDone) {
			randomIndex = (int) Math.ceil(Math.random() * 3);
			this.isActive = true;
			new AdAnimationTask(this).execute(new Integer[] { randomIndex });
			adShown = true;
			((MilionaireApplication) this.getApplication()).startupDone = true;
		}
		if (((MilionaireApplication) this.getApplication()).soundEnabled) {
			mediaPlayer = MediaPlayer.create(Millionaire_1Activity.this,
					R.raw.mo_dau_game);
			mediaPlayer.start();
			mediaPlayer.setLooping(true);
		}
		try {
			recordPurchase("0");
		} catch (IOException e) {
			e.printStackTrace();
		}
		rightToLeftAnim = AnimationUtils.loadAnimation(this, R.anim.righttoleft);
		leftToRightAnim = AnimationUtils.loadAnimation(this, R.anim.lefttoright);
		startButton = (TextView) findViewById(R.id.main_batdau);
		startButton.setAnimation(leftToRightAnim);
		startButton.setOnTouchListener(new ModeSelectListener(this));
		rankingButton = (TextView) findViewById(R.id.main_muacauhoi);
		rankingButton.setAnimation(rightToLeftAnim);
		rankingButton.setOnTouchListener(new ScoreDialogTouchListener(this));
		customizeButton = (TextView) findViewById(R.id.main_tuychinh);
		customizeButton.setAnimation(leftToRightAnim);
		introButton = (TextView) findViewById(R.id.main_gioithieu);
		introButton.setAnimation(rightToLeftAnim);
		otherGamesButton = (TextView) findViewById(R.id.main_trochoikhac);
		otherGamesButton.setAnimation(rightToLeftAnim);
		introButton.setOnClickListener(this);
		startButton.setOnClickListener(this);
		otherGamesButton.setOnClickListener(this);
		customizeButton.setOnClickListener(this);
		findViewById(R.id.main_guitang).setOnClickListener(this);
		adLayout.setOnClickListener(new OpenWebsiteListener(this));
		timer = new Timer();
		timer.schedule(new CounterTickTask(this), 0, 200);
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		switch (id) {
		case 2:
			final ContentDialogBuilder f1 = new ContentDialogBuilder(this);
			f1.setTitle("Giới thiệu");
			f1.setDefaultMessage();
			f1.setExitListener(new StartMusicOnClickListener(this));
			currentDialog = f1.create();
			break;
		case 3:
			final OptionDialogBuilder f3 = new OptionDialogBuilder(this);
			f3.setTitle("Tùy chọn");
			f3.soundEnabled = ((MilionaireApplication) this.getApplication()).soundEnabled;
			f3.setToggleListener(new SoundSettingListener(this, f3));
			f3.setExitListener(new DismissDialog3Listener(this));
			currentDialog = f3.create();
			break;
		}
		return currentDialog;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		timer.cancel();
		if (Millionaire_1Activity.mediaPlayer != null) {
			Millionaire_1Activity.mediaPlayer.stop();
			Millionaire_1Activity.mediaPlayer.release();
			Millionaire_1Activity.mediaPlayer = null;
		}
	}

	@Override
	protected void onPause() {
		isActive = false;
		if (mediaPlayer != null) {
			mediaPlayer.pause();
		}
		super.onPause();
	}

	@Override
	protected void onResume() {
		isActive = true;
		if (!adShown) {
			adLayout.setVisibility(View.GONE);
			rankingButton.setBackgroundDrawable(getResources()
					.getDrawable(R.drawable.menu_btn_1));
		}
		if (((MilionaireApplication) this.getApplication()).soundEnabled
				&& mediaPlayer != null && !mediaPlayer.isPlaying()) {
			mediaPlayer.start();
		}

		super.onResume();
	}

	@Override
	public boolean onTouchEvent(MotionEvent evt) {
		return super.onTouchEvent(evt);
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
	}

}

/*
 * Maps a message's what code to background drawables on the menu's five buttons. Codes 18 to 23
 * change only startButton, to one of three play_btn images; codes 1 to 17 highlight one button
 * with menu_btn_2 and reset the other four to menu_btn_1; code 24 puts tuyen_full on all five.
 * Codes outside 1 to 24 change nothing. The Handler is built with no Looper argument, so it binds
 * to the looper of the thread that creates it.
 */
package vn.calvevik.trieuphuonline;

import android.os.Handler;
import android.os.Message;

final class ButtonStateHandler2 extends Handler
{

	final Millionaire_1Activity activity;
	
	ButtonStateHandler2(Millionaire_1Activity activity)
	{
		super();
		this.activity = activity;
	}
	
	public final void handleMessage(Message msg)
	{
		// The checks are separate ifs, not else-if, but their code sets do not overlap, so at most
		// one branch runs per message.
		int selectedButton = msg.what;
		// The three images repeat in steps of three: 18 and 21 give play_btn_1, 19 and 22 give
		// play_btn_2, 20 and 23 give play_btn_3.
		if((selectedButton==18) || (selectedButton==21))
		{
			activity.startButton.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.play_btn_1));
		}
		if((selectedButton==19) || (selectedButton==22))
		{
			activity.startButton.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.play_btn_2));
		}
		if((selectedButton==20) || (selectedButton==23))
		{
			activity.startButton.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.play_btn_3));
		}
		if ( (selectedButton==1)|| (selectedButton==9) || (selectedButton==17))
		{
			// startButton is highlighted for 1, 9 and 17, rankingButton for 2, 8, 10 and 16,
			// customizeButton for 3, 7, 11 and 15, introButton for 4, 6, 12 and 14, and
			// otherGamesButton for 5 and 13.
			activity.startButton.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.menu_btn_2));
			// Each menu branch writes all five buttons, so whatever the previous highlight was, it
			// is cleared. Stepping the code from 1 to 17 moves the highlight from startButton to
			// otherGamesButton and back, twice, ending on startButton.
			activity.rankingButton.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.menu_btn_1));
			activity.customizeButton.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.menu_btn_1));
			activity.introButton.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.menu_btn_1));
			activity.otherGamesButton.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.menu_btn_1));
	    
		}
		if ( (selectedButton==2)|| (selectedButton==8) || (selectedButton==16) || (selectedButton==10))
		{
			// All five button fields must be set on the activity before any menu code arrives, or
			// these calls throw NullPointerException.
			activity.startButton.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.menu_btn_1));
			activity.rankingButton.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.menu_btn_2));
			activity.customizeButton.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.menu_btn_1));
			activity.introButton.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.menu_btn_1));
			activity.otherGamesButton.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.menu_btn_1));
	    
		}
		if ( (selectedButton==3)|| (selectedButton==7) || (selectedButton==15) || (selectedButton==11))
		{
			activity.startButton.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.menu_btn_1));
			activity.rankingButton.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.menu_btn_1));
			activity.customizeButton.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.menu_btn_2));
			activity.introButton.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.menu_btn_1));
			activity.otherGamesButton.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.menu_btn_1));
	    
		}
		if ( (selectedButton==4)|| (selectedButton==6) || (selectedButton==14) || (selectedButton==12))
		{
			activity.startButton.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.menu_btn_1));
			activity.rankingButton.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.menu_btn_1));
			activity.customizeButton.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.menu_btn_1));
			activity.introButton.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.menu_btn_2));
			activity.otherGamesButton.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.menu_btn_1));
	    
		}
		if ((selectedButton==5) || (selectedButton==13))
		{
			activity.startButton.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.menu_btn_1));
			activity.rankingButton.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.menu_btn_1));
			activity.customizeButton.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.menu_btn_1));
			activity.introButton.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.menu_btn_1));
			activity.otherGamesButton.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.menu_btn_2));

		}    
		// Code 24 leaves no button in a menu_btn state; a later code from 1 to 17 restores the
		// usual look.
		if( selectedButton==24)
		{
			activity.startButton.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.tuyen_full));
			activity.rankingButton.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.tuyen_full));
			activity.customizeButton.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.tuyen_full));
			activity.introButton.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.tuyen_full));
			activity.otherGamesButton.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.tuyen_full));
	   	}
	}

}

/*
 * Restyles the five main menu buttons in response to handler messages, and each message id picks
 * one fixed set of backgrounds. Ids 1 to 21 move the menu_btn_2 highlight over the menu buttons.
 * Ids 22 to 27 step the start button through the play_btn images. Id 28 gives every button
 * tuyen_full. Ids outside 1 to 28 change nothing, and a message only replaces backgrounds, so
 * whatever the last handled id set stays on screen until the next message.
 */
package vn.calvevik.trieuphuonline;

import android.os.Handler;
import android.os.Message;

final class ButtonStateHandler extends Handler {
	/**
	 * The menu activity's five button fields must already be set before any message arrives, since
	 * every branch dereferences them without a null check.
	 */
	final Millionaire_1Activity activity;
	ButtonStateHandler(Millionaire_1Activity activity) {
		this.activity=activity;
	}
	
	@Override
	public final void handleMessage(Message msg) {
		
		// The id is tested against every group with separate ifs rather than else-if. The groups
		// share no id, so at most one group applies to a message.
		int messageID=msg.what;
		// Ids 22 to 24 step the start button from play_btn_1 up to play_btn_3, and 25 to 27 repeat
		// the same steps. For example, id 23 and id 26 both give play_btn_2. Only the start button
		// changes here, and the other four keep their last backgrounds.
		if(messageID==24 || messageID==27) activity.startButton.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.play_btn_3));
		if(messageID==23 || messageID==26) activity.startButton.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.play_btn_2));
		if(messageID==22 || messageID==25) activity.startButton.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.play_btn_1));
		// Ids 1 to 21 move the menu_btn_2 highlight down and back. The order is start at 1, ranking at
		// 2, customize at 3, intro at 4, none at 5, other games at 6. It returns to start at 11
		// and repeats up to 21.
		if(messageID==1 || messageID== 11 || messageID==21){ activity.startButton.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.menu_btn_2));
		activity.rankingButton.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.menu_btn_1));
		activity.customizeButton.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.menu_btn_1));
		activity.introButton.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.menu_btn_1));
		activity.otherGamesButton.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.menu_btn_1));}
		// Ranking is lit on the way down (2, 12) and on the way back (10, 20). So ids 1 to 11
		// light start, ranking, customize, intro, nothing, other games, nothing, intro, customize,
		// ranking and start in turn.
		if(messageID==2 || messageID==10 || messageID==12 || messageID==20){
			activity.startButton.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.menu_btn_1));
			activity.rankingButton.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.menu_btn_2));
			activity.customizeButton.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.menu_btn_1));
			activity.introButton.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.menu_btn_1));
			activity.otherGamesButton.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.menu_btn_1));
		}
		
		if(messageID==3 || messageID==9 || messageID==13 || messageID==19){
			activity.startButton.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.menu_btn_1));
			activity.rankingButton.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.menu_btn_1));
			activity.customizeButton.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.menu_btn_2));
			activity.introButton.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.menu_btn_1));
			activity.otherGamesButton.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.menu_btn_1));
		}
		
		if(messageID==4 || messageID==8 || messageID==14 || messageID==18){
			activity.startButton.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.menu_btn_1));
			activity.rankingButton.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.menu_btn_1));
			activity.customizeButton.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.menu_btn_1));
			activity.introButton.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.menu_btn_2));
			activity.otherGamesButton.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.menu_btn_1));
		}
		
		// Ids 5, 7, 15 and 17 give all five buttons menu_btn_1, leaving no highlight for one step
		// on each side of other games.
		if(messageID==5 || messageID==7 || messageID==15 || messageID==17){
			activity.startButton.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.menu_btn_1));
			activity.rankingButton.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.menu_btn_1));
			activity.customizeButton.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.menu_btn_1));
			activity.introButton.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.menu_btn_1));
			activity.otherGamesButton.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.menu_btn_1));
		}
		
		// Other games is the turning point of each pass, and 6 and 16 are the only ids that light
		// it.
		if(messageID==6 || messageID==16){
			activity.startButton.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.menu_btn_1));
			activity.rankingButton.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.menu_btn_1));
			activity.customizeButton.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.menu_btn_1));
			activity.introButton.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.menu_btn_1));
			activity.otherGamesButton.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.menu_btn_2));
		}
		// Id 28 replaces any highlight or play_btn image with the same tuyen_full background on
		// all five buttons.
		if(messageID==28){
			activity.startButton.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.tuyen_full));
			activity.rankingButton.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.tuyen_full));
			activity.customizeButton.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.tuyen_full));
			activity.introButton.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.tuyen_full));
			activity.otherGamesButton.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.tuyen_full));
		}
	}
}

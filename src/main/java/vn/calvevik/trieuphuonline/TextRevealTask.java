package vn.calvevik.trieuphuonline;

import android.os.AsyncTask;
import android.util.Log;

//Class AsyncTask de load chu len dan (giong nhu Text qua tq)
final class TextRevealTask extends AsyncTask<String, String , Boolean> {
	
	/**
	 * owner supplies answerAView to answerDView and the locked flag, all read from both
	 * threads.
	 */
	final dautrung_play owner;
	TextRevealTask(dautrung_play owner) {
		super();
		this.owner=owner;
	}
	
	/**
	 * Number of answers published so far. It is raised before each publishProgress because
	 * onProgressUpdate maps 1 to 4 onto answers A to D.
	 */
	int progressStep = 0;
	
	
	@Override
	protected void onProgressUpdate(String... values)
	  {
	     Log.d("TEXT SHOW ",values[0]+"");
	     Log.d("TEXT SHOW ",progressStep+"");
	     // A shown answer becomes clickable only while no answer is being processed.
	     if(progressStep==1){
	    	 owner.answerAView.setText(values[0]);
	    	 if(!owner.locked){ owner.answerAView.setClickable(true);}
	     }else if(progressStep==2){
	    	 owner.answerBView.setText(values[0]);
	    	 if(!owner.locked){ owner.answerBView.setClickable(true);}
	     }else if(progressStep==3){
	    	 owner.answerCView.setText(values[0]);
	    	 if(!owner.locked){ owner.answerCView.setClickable(true);}
	     }else if(progressStep==4){
	    	 owner.answerDView.setText(values[0]);
	    	 if(!owner.locked){ owner.answerDView.setClickable(true);}
	     }
	     
	  }
	
	@Override
	  protected void onPostExecute(Boolean result)
	  {}

	  @Override
	  protected void onPreExecute()
	  {
		  //Reset all text
		  owner.answerAView.setText("");
	    	 owner.answerBView.setText("");
	    	 owner.answerCView.setText("");
	    	 owner.answerDView.setText("");
	    	 
	  }
	
	
	@Override
	protected Boolean doInBackground(String... params) {
		try {
			// params must hold at least four strings, A to D in order. Each one waits 2.5 s, or
			// 0.5 s once locked is set.
			for (int i = 0; i < 4; i++) {   
				if(!isCancelled()){
					if(!owner.locked){
						//If answering is not yet happen, then continue to show text
						Log.d("TEXT SHOW ","NO SHOW MORE");
						Thread.sleep(2000);}
					Thread.sleep(500);
					progressStep++;
					if(!isCancelled()){
						publishProgress(params[i]);}
				}
	       }
		} catch (Exception e) {
			e.printStackTrace(); 
		}
		
		return null;
	}

}

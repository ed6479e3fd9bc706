/*
 * SAX handler that turns question XML into a list of Question objects. A questiondata start tag
 * creates the list, and each question start tag creates a new Question. Each field end tag copies
 * the buffered text into that Question. A question end tag adds the Question to the list, so
 * getQuestions is only useful after parsing has passed the questiondata start tag. Difficulty and
 * package are set only here, through setters.
 */
package vn.norrorix.altp.data;

import android.util.Log;

import java.util.ArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

public final class QuestionXmlHandler extends DefaultHandler{

	/**
	 * Holds all character data since the last end tag. startElement does not clear it, so
	 * whitespace before a start tag lands here too and is removed by the trim in endElement.
	 */
	String text ="" ;
	
	Question currentQuestion = null;
	/**
	 * Stays null until a questiondata start tag is seen.
	 */
	ArrayList questions = null;
	
	public final ArrayList getQuestions(){
		Log.d("out data",Integer.toString(questions.size()));
		return questions;
	}
	
	@Override
	public final void characters(char ch[], int start, int length) {
		// Text may arrive in several chunks per element, so chunks are appended. The buffer is
		// trimmed and reset only in endElement, so spaces between chunks stay.
		text = text + (new String(ch, start, length));
		
		Log.d("TAG TEST TEXT", text);
	}
 
	@Override
	public final void endElement(String uri, String localName, String qName) {
		text = text.trim();
		Log.d("TAG ADD",text);
		if (localName.equalsIgnoreCase("Text_question")) {
			currentQuestion.setQuestionText(text);
		}
		else if (localName.equalsIgnoreCase("Audio_question")) {
			currentQuestion.setAudioQuestion(text);
		}
		else if (localName.equalsIgnoreCase("Text_answerA")) {
			currentQuestion.setAnswerA(text);
		}
		else if (localName.equalsIgnoreCase("Text_answerB")) {
			currentQuestion.setAnswerB(text);
		}
		else if (localName.equalsIgnoreCase("Text_answerC")) {
			currentQuestion.setAnswerC(text);
		}
		else if (localName.equalsIgnoreCase("Text_answerD")) {
			currentQuestion.setAnswerD(text);
		}
		else if (localName.equalsIgnoreCase("Question_truepos")) {
			// parseInt throws NumberFormatException on non-numeric text, which ends the parse; the
			// same holds for the difficulty and package fields.
			currentQuestion.setCorrectPosition(Integer.parseInt(text));
		}
		else if (localName.equalsIgnoreCase("Question_diff")) {
			currentQuestion.setDifficulty(Integer.parseInt(text));
		}
		else if (localName.equalsIgnoreCase("Q_packge")) {
			currentQuestion.setPackage(Integer.parseInt(text));
		}
		else if (localName.equalsIgnoreCase("Audio_explain")) {
			currentQuestion.setAudioExplanation(text);
		}
		else if (localName.equalsIgnoreCase("question")) {
			// Each question start tag creates a fresh object, so entries already in the list are
			// not changed later.
			questions.add(currentQuestion);
			Log.d("XML","ADD ARRAY----------------------------------------------");
		}
		text = "";
		
	}
	
	@Override
	public final void startElement(String uri, String localName, String qName,
			Attributes attributes) {
		if (localName.equalsIgnoreCase("questiondata")) {
			questions = new ArrayList();
		}
		else if(localName.equalsIgnoreCase("question")) {
			currentQuestion = new Question();
			Log.d("XML","NEW----------------------------------------------");
		}
	}
}

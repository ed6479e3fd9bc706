package vn.norrorix.altp.data;

/**
 * Holds the data of one question
 */
public final class Question {
	/**
	 * Question id: Primary key
	 */
	private int questionId;
	/**
	 * Set only through setDifficulty; the nine-argument constructor leaves it 0.
	 */
	private int difficulty;
	/**
	 * Named as in the Packge column. It is set only through setPackage, so it stays 0 for
	 * questions QuestionDao builds with the constructor.
	 */
	private int packge;
	
	/**
	 * Content of question
	 */
	private String questionText;
	/**
	 * Content of answer A
	 */
	private String answerA;
	/**
	 * Content of answer B
	 */
	private String answerB;
	/**
	 * Content of answer C
	 */
	private String answerC;
	/**
	 * Content of answer D
	 */
	private String answerD;
	/**
	 * Position of the correct answer
	 */
	private int correctPosition;
	/**
	 * Audio of the question
	 */
	private String audioQuestion;
	/**
	 * Audio explaining this question
	 */
	private String audioExplanation;
	
	/**
	 *<b>Do nothing.</b><br><br>
	 *Default constructor, for using GET/SET method later
	 */
	public Question() {}
	
	/**
	 * Initially assign question id, question content and four answer contents
	 * @param questionId
	 * @param text Content of question
	 * @param answerA Content of answer A
	 * @param answerB Content of answer B
	 * @param answerC Content of answer C
	 * @param answerD Content of answer D
	 * @param correctPosition Position of the correct answer
	 * @param audioQuestion audio of question content
	 * @param audioExplanation audio of explanation
	 */
	public Question(int questionId, String text, String answerA, String answerB,
			String answerC, String answerD, int correctPosition, String audioQuestion, String audioExplanation) {
		// Used by QuestionDao. Difficulty and packge are not parameters here and stay 0.
		this.questionId = questionId;
		this.questionText = text;
		this.answerA = answerA;
		this.answerB = answerB;
		this.answerC = answerC;
		this.answerD = answerD;
		this.correctPosition = correctPosition;
		this.audioQuestion = audioQuestion;
		this.audioExplanation = audioExplanation;
	}

	/*==============GETTER/SETTER===============*/
	
	public final String getAnswerA() {
		return answerA;
	}
	/**
	 * Any int is accepted; no range is checked here or in the XML handler that calls it.
	 */
	public final void setCorrectPosition(int correctPosition) {
		this.correctPosition = correctPosition;
	}
	public final void setAnswerA(String answerA) {
		this.answerA = answerA;
	}
	public final String getAnswerB() {
		return answerB;
	}
	public final void setDifficulty(int difficulty) {
		this.difficulty = difficulty;
	}
	public final void setAnswerB(String answerB) {
		this.answerB = answerB;
	}
	public final String getAnswerC() {
		return answerC;
	}
	public final void setPackage(int packge) {
		this.packge = packge;
	}
	public final void setAnswerC(String answerC) {
		this.answerC = answerC;
	}
	public final String getAnswerD() {
		return answerD;
	}
	public final void setAnswerD(String answerD) {
		this.answerD = answerD;
	}
	
	public final int getCorrectPosition() {
		return correctPosition;
	}
	public final void setQuestionText(String text){
		this.questionText = text;
	}
	
	public final int getQuestionId(){
		return questionId;
	}
	public final void setAudioQuestion(String audioQuestion)
	{
		this.audioQuestion = audioQuestion;
	}
	
	/**
	 * Null until set when the default constructor is used, as the XML handler does.
	 */
	public final String getQuestionText() {
		return questionText;
	}
	public final void setAudioExplanation(String audioExplanation)
	{
		this.audioExplanation = audioExplanation;
	}
	
	public final String getAudioQuestion() {
		return audioQuestion;
	}
	
	public final int getDifficulty() {
		return difficulty;
	}
	public final int getPackage() {
		return packge;
	}
}

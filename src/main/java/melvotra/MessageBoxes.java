/*
 * Shows the game's text messages in the main frame's shared solution area: the high-score name
 * prompt, the high-score table, the help text and the end-of-round results. Every public method
 * follows the same steps: it locks input (through melvoTra.disableCells or, for name entry, by
 * disabling five buttons), sets melvoTra.messageFlag, resets the area's font, builds the text in
 * the shared messageString field and then writes it with the caret moved to the start. The class
 * keeps no game rules of its own; it reads scoreArray, trialBuild and version from the MelvoTra
 * object and writes flags back to it, so both constructor references must be set before any method
 * runs.
 */
package melvotra;

import java.awt.Font;
import java.awt.TextArea;

public class MessageBoxes {

	/**
	 * Window whose buttons, solutionArea, statusFld and infoLbl the methods change directly.
	 */
	MelvoTraGui mainFrame;
	/**
	 * Game object whose flags the methods set and whose score table and build details they read.
	 */
	MelvoTra melvoTra;
	//Message String
	String messageString = "";
	int point = 0;

	TextArea saveArea;

	/**
	 * Both references are stored as given; every method uses both, so a null for either fails on
	 * the first call with a NullPointerException.
	 */
	MessageBoxes(MelvoTraGui frame, MelvoTra game){
		mainFrame = frame;
		melvoTra = game;

	}

	//HiScore entry screen
	public void getHiScore(int rank, int score){

		//Toggle on High Score entry flag and turn off all keys
		//except the name field entry key and "Enter" and "Clear" keys.

		//Disable selected keys
		mainFrame.startBtn.setEnabled(false);
		mainFrame.hiScoreBtn.setEnabled(false);
		mainFrame.helpBtn.setEnabled(false);
		mainFrame.pauseBtn.setEnabled(false);
		mainFrame.mixBtn.setEnabled(false);
		// Unlike the other messages, this one also sets hiScoreEntryInProgressFlag, and it does
		// not call disableCells, so the letter cells keep whatever state they had.
		melvoTra.hiScoreEntryInProgressFlag = true;
		melvoTra.messageFlag = true;

		// The font is set on every call rather than once, so the message looks the same whatever
		// font the shared area held before.
		mainFrame.solutionArea.setFont(new Font("Dialog", Font.PLAIN, 12));

		//Name entry message
		messageString = "               Congratulations!!\n" 			+
			"Your score of " + Integer.toString(score) + " has made\n"	+
			"you number " + Integer.toString(rank) + " on the high score list.\n\n" +
			"Please enter your name (max 20\n"							+
			"characters) in the \"Name\" field \n"						+
			"below and tap the \"Enter\" button.\n"						+
			"If you don't want to put your name\n"						+
			"in the list, tap the \"Clear\" button.";

		//Put the message out.
		mainFrame.solutionArea.setText(messageString);
		// Moving the caret to 0 puts the view on the first line of the new text instead of where
		// setText left it.
		mainFrame.solutionArea.setCaretPosition(0);

		//Enable name entry field and its label
		mainFrame.statusFld.setEditable(true);
		// The field is cleared and made editable so the name starts empty; rank and score only
		// appear in the message, e.g. rank 3 and score 450 read "Your score of 450 has made you
		// number 3".
		mainFrame.statusFld.setText("");
		// The label beside the field now reads Name, tying it to the prompt above.
		mainFrame.infoLbl.setText("Name");

	}

	//Show HiScore screen
	public void showHiScore(boolean displayScore){

		//Disable all typing keys in the gui and toggle miscallenous
		//message flag.
		melvoTra.disableCells();
		// Only messageFlag is set here; the help and entry flags are left as they are.
		melvoTra.messageFlag = true;

		mainFrame.solutionArea.setFont(new Font("Dialog", Font.PLAIN, 12));

		// pad is emptied again for each row, so spaces never carry over from the row before.
		String pad = "";
		//Draw the high score list message
		//If this flag is true the high score file contains records
		if(displayScore != true)
			messageString = "The list is empty.";
		else{
			// Row 0 of scoreArray is never read; rows 1 to 10 hold the ten places, columns 1 to 3
			// their fields.
			messageString = "                  High Score List\n\n";
			for(int loop = 1; loop <= 10; loop++){
				pad = "";
				//Entries with a score of 0 are only place holders
				//and leave an empty line.
				if(melvoTra.scoreArray[loop][3].compareTo("0") != 0){
					// Right-aligns the score within 32 characters of name plus score: a 3-letter
					// name and a score of 150 give 32 - 6 = 26 spaces. If name and score together
					// reach 32 or more, the loop runs zero times and the score follows the name
					// directly.
					for(int padloop = 1; padloop <= (32 -
								(melvoTra.scoreArray[loop][3].length() +
								melvoTra.scoreArray[loop][2].length())); padloop++){
						pad += " ";
					}
				// Column 1 is written unchanged before the name with no separator added here, so
				// any label or spacing must already be in the stored text.
				messageString += melvoTra.scoreArray[loop][1];
				// Names are shown in lower case; the stored value in scoreArray is not changed.
				messageString += (melvoTra.scoreArray[loop][2]).toLowerCase();
				messageString += pad;
				messageString += melvoTra.scoreArray[loop][3];
				}
				// Each row ends with a newline, including rows whose score is exactly the string
				// "0", so the table always has ten lines after the heading.
				messageString += "\n";
			}
		}

		//Show message
		mainFrame.solutionArea.setText(messageString);
		// Caret back to the start so the heading is visible first.
		mainFrame.solutionArea.setCaretPosition(0);
	}

	//Help Message
	public void showHelp(){

		//Disable all typing keys in the gui and toggle miscallenous
		//message flag.
		melvoTra.disableCells();
		melvoTra.messageFlag = true;
		// Help is the only message here that also sets helpMessageFlag.
		melvoTra.helpMessageFlag = true;

		mainFrame.solutionArea.setFont(new Font("Dialog", Font.PLAIN, 12));

		//Draw the help message
		String version = "";
		// A trial build shows the word Trial in the title in place of the version string.
		if(melvoTra.trialBuild)
			version = "Trial";
		else
			version = melvoTra.version;

		messageString = "     Welcome to MelvoTra " + version + "\n" +
			"             Sample Games Co.\n"					+
			"     (c) 2002, all rights reserved.\n\n"	+
			"To exit this help screen and return\n"		+
			"to the game, tap the \"Clear\" button.\n\n";

		// The trial notice sits between the header and the instructions and is added only for
		// trial builds; a full build goes straight to the instructions.
		if(melvoTra.trialBuild == true)
			messageString += "This is the free trial version of\n"					+
				"MelvoTra.  You can purchase the full\n"							+
				" version of MelvoTra at:\n\n"										+
				"      www.handango.com\n\n"										+
				"The trial version contains all\n"									+
				"the features of the full version\n"								+
				"except it is limited to 25 six-letter\n"							+
				"words from which to form anagrams.\n"								+
				"The full version contains a 1000\n"								+
				"unique six-letter root words with\n"								+
				"which to play.  Thank you for trying\n"							+
				"MelvoTra. We hope that you enjoy\n"								+
				"the game and decide to purchase it.\n\n";


		// The instructions are appended in both builds; += builds on the header already placed in
		// messageString, so this must come after it.
		messageString += "MelvoTra is very simple to play.\n"	+
			"The object of the game is to form as\n"			+
			"many 3, 4, 5 and 6-letter words as\n"				+
			"possible from the given six letters.\n\n"			+

			"There are three skill levels, labeled\n"			+
			"\"L1\", \"L2\" and \"L3\", located in the\n"		+
			"top right corner of the screen.\n"					+
			"Tapping the appropriate level will\n"				+
			"select that level and it will be hi-\n"			+
			"lighted in green. You may only\n"					+
			"change levels between games.\n"					+
			"Once the \"Start\" button is tapped\n"				+
			"the level is frozen in until the game\n"			+
			"finishes.\n\n"										+

			"Level 1 gives you 4 minutes to play\n"				+
			"the game.  You score 5 points for\n"				+
			"each 3-letter word, 10 points for\n"				+
			"each 4-letter word, 15 points for\n"				+
			"each 5-letter word and 20 points\n"				+
			"for each 6-letter word formed. You\n"				+
			"also get 100 bonus points if you\n"				+
			"form all possible words before the\n"				+
			"timer expires.\n\n"								+

			"Level 2 gives you 3 minutes to play\n"			+
			"the game.  You score 10 points for\n"				+
			"each 3-letter word, 20 points for\n"				+
			"each 4-letter word, 30 points for\n"				+
			"each 5-letter word and 40 points\n"				+
			"for each 6-letter word formed. You\n"				+
			"also get 500 bonus points if you\n"				+
			"form all possible words before the\n"				+
			"timer expires.\n\n"								+

			"Level 3 gives you 2 minutes to play\n"				+
			"the game.  You score 20 points for\n"				+
			"each 3-letter word, 40 points for\n"				+
			"each 4-letter word, 60 points for\n"				+
			"each 5-letter word and 80 points\n"				+
			"for each 6-letter word formed. You\n"				+
			"also get 1000 bonus points if you\n"				+
			"form all possible words before\n"					+
			"the timer expires.\n\n"							+

			"To start the game, select the skill\n"				+
			"level you want and then tap the\n"					+
			"\"Start\" button (located in the lower\n"			+
			"right corner of the display.  The\n"				+
			"timer will start and you will be\n"				+
			"given a random 6-letter word from\n"				+
			"the dictionary, in scrambled form.\n\n"			+

			"The timer is located at the top right\n"			+
			"of the display between the \"Exit\"\n"				+
			"and \"Help\" buttons.\n\n"							+

			"On start up the solved word display\n"				+
			"(actually, the same area that you\n"				+
			"are reading this help in) will contain\n"			+
			"a group of asterisks indicating the\n"				+
			"total number of words that can be\n"				+
			"formed from this anagram.  Each *\n"				+
			"represents a letter, and they are\n"				+
			"grouped as 3, 4, 5 and 6-letter\n"					+
			"words. There will always be at least\n"				+
			"one 3-letter word and one 6-letter\n"				+
			"word in the solution. There will also\n"			+
			"be a minimum of 10 words and a\n"					+
			"maximum of 45 words in the\n"						+
			"solution for any given anagram.\n\n"				+

			"To create words tap on any letter in\n"			+
			"the letter list (the second row of 6\n"			+
			"cells) and it will move to the first\n"				+
			"empty cell (from the left) in the\n"				+
			"field directly above.  When you\n"					+
			"have formed a word, tap the \"Enter\"\n"			+
			"button. If the word is a valid word,\n"				+
			"that you haven't already formed, it\n"				+
			"will be placed into the first\n"					+
			"empty spot (for that word size) in\n"				+
			"the solved word display. The used\n"				+
			"letters will be returned to the letter\n"			+
			"list for the creation of the next word.\n\n"		+

			"Please note, there must be at least\n"				+
			"3 letters in the created word for\n"				+
			"\"Enter\" to take effect.  If there are\n"			+
			"less than 3 letters nothing happens.\n\n"			+

			"If you enter an invalid word (a word\n"				+
			"not in the word list) a message will\n"				+
			"be output (in the \"Info\" box below\n"			+
			"the solutions) informing you of this.\n\n"			+

			"If you enter a word that you have\n"				+
			"already created (the word is shown\n"				+
			"in the solved words) a message will\n"				+
			"be output informing you of this.\n\n"				+

			"Info messages will disappear if you\n"				+
			"tap on any button.\n\n"							+

			"If you create all the possible words\n"				+
			"for the given anagram you will be\n"				+
			"awarded a bonus as shown below:\n"					+

			"    Level 1 - 100 point bonus\n"					+
			"    Level 2 - 500 point bonus\n"					+
			"    Level 3 - 1000 point bonus\n"					+

			"You can continue the game, with a\n"				+
			"new letter group (and building on\n"				+
			"your current score) by tapping the\n"				+
			"\"Start\" button.\n\n"								+

			"If the timer expires before you have\n"				+
			"made all the words but you have\n"					+
			"formed enough words (based on a\n"					+
			"percentage of the total number of\n"				+
			"letters in all the words of the\n"					+
			"solution) you will be allowed to\n"					+
			"continue the game with a new\n"					+
			"word, building your current score.\n"				+

			"The required percentages are:\n"					+
			"    Level 1 - 50% \n"								+
			"    Level 2 - 60% \n"								+
			"    Level 3 - 80% \n\n"							+

			"If you do not form enough words\n"					+
			"the game is over. You can start a\n"				+
			"new game, with the score resetting\n"				+
			"to 0, by tapping the \"Start\" button.\n\n"			+

			"If on starting a game after the score\n"			+
			"resets to zero, your previous score\n"				+
			"is one of the top ten scores, you\n"				+
			"will be prompted to enter your name\n"				+
			"into the high score list. Refer to\n"				+
			"the description later on how to enter\n"				+
			"your name into the high score list.\n\n"			+

			"You can remove letters from the\n"					+
			"word you are creating in two ways.\n"				+
			"The first is by tapping the \"Clear\"\n"			+
			"(located to the far right of the\n"					+
			"\"Enter\" button). This will put all\n"				+
			"letters from the formed word back to\n"				+
			"the letters list.\n\n"								+

			"The second method is by tapping\n"					+
			"the last entered letter in the solution\n"			+
			"cells (counting from the right.) This\n"			+
			"will cause that letter to be returned\n"			+
			"to the first available space in the\n"				+
			"letter list.\n\n"									+

			"Tapping the \"Mix\" button (located\n"				+
			"between the \"Enter\" and \"Clear\"\n"				+
			"buttons) will rearrange all remaining\n"				+
			"letters in the letter list.  However\n"				+
			"it will put them back jumbled. It\n"				+
			"will not create a fully unscrambled\n"				+
			"word for you. It is worth paying\n"				+
			"attention to the letters in the\n"					+
			"jumbled list though, as sometimes a\n"				+
			"valid word will appear within the\n"				+
			"letters (i.e. the jumbled list\n"					+
			"\"RTEESS\" contains the valid word\n"				+
			"\"TEE\"\n\n"									+

			"Tapping the \"High Scores\" key will\n"			+
			"bring up the list of the current top\n"				+
			"10 scores.  Note, the \"High Scores\"\n"			+
			"key is not active during the playing\n"				+
			"of the game (while in the process of\n"				+
			"solving a word list.)\n\n"							+

			"Tapping the \"Exit\" button will end\n"				+
			"the game. If, on exit, your score is\n"				+
			"higher than any score in the high\n"				+
			"score list, you will be allowed to\n"				+
			"enter your name to the list.\n\n"					+

			"To enter your name into the high\n"				+
			"score list, tap on the \"Name\" text\n"			+
			"field (below the solution area), and\n"				+
			"type your name (maximum 20\n"						+
			"characters). You may use either the\n"				+
			"attached keyboard or soft keypad.\n"				+
			"Tap either the game's \"Enter\" key\n"				+
			"or the keyboard's \"Return\" key to\n"			+
			"accept your name. If you don't wish\n"				+
			"to put your name into the list, tap\n"				+
			"the game's \"Clear\" button. If you\n"				+
			"got to the high score entry while\n"				+
			"\"exiting\", the game will exit. If you\n"			+
			"got to the high score entry after\n"				+
			"tapping the \"Start\" button, you will\n"			+
			"return to the game and must tap the\n"				+
			"\"Start\" button again to start playing.";

		//Show Help message
		mainFrame.solutionArea.setText(messageString);
		// The help text is much longer than the area, so resetting the caret keeps the reader at
		// the welcome line rather than the end.
		mainFrame.solutionArea.setCaretPosition(0);
	}


	//Level complete bonus message
	public void showCongrats(int bonus){


		//Disable all typing keys in the gui and toggle miscallenous
		//message flag.
		melvoTra.disableCells();
		// Result messages lock the typing cells but leave the buttons as they are, unlike
		// getHiScore.
		melvoTra.messageFlag = true;

		// Same font reset as the other messages, so the result text always uses plain 12-point
		// Dialog.
		mainFrame.solutionArea.setFont(new Font("Dialog", Font.PLAIN, 12));
		//Draw congrats message
		messageString = "               Congratulations!!\n"			+
			"You have solved all of the words\n"					+
			"for this base word and earned a\n"						+
			Integer.toString(bonus) + " point bonus.\n\n"			+
			"Tap the \"Start\" button to continue\n"					+
			"the game with a new word, or the\n"						+
			"\"Exit\" button to quit";

		//Show congrats message
		mainFrame.solutionArea.setText(messageString);
		// Caret to the start so the bonus line is in view.
		mainFrame.solutionArea.setCaretPosition(0);
	}

	//Congrats message for solving enough of the words
	public void showTimeOutCongrats(int bonus){

		//Disable all typing keys in the gui and toggle miscallenous
		//message flag.
		melvoTra.disableCells();
		melvoTra.messageFlag = true;

		mainFrame.solutionArea.setFont(new Font("Dialog", Font.PLAIN, 12));
		// The bonus is only printed, e.g. 500 reads "a bonus of 500 points"; nothing is added to
		// the score in this method.
		messageString = "               Congratulations!!\n"			+
			"You have solved enough words to\n"						+
			"continue growing your score. Solve\n"					+
			"all of the words at this level to earn\n"				+
			"a bonus of " + Integer.toString(bonus) + " points.\n\n" +
			"Tap the \"Clear\" button to see the\n"					+
			"solutions or the \"Start\" button to\n"					+
			"continue the game with a new word.";

		//Show Congrats message
		mainFrame.solutionArea.setText(messageString);
		// Caret to the start so the message opens at its first line.
		mainFrame.solutionArea.setCaretPosition(0);
}

	//Out of time and didn't solve enough of the words message
	public void showTimeOutSorry(int perCentToSolve){


		//Disable all typing keys in the gui and toggle miscallenous
		//message flag.
		melvoTra.disableCells();
		melvoTra.messageFlag = true;

		mainFrame.solutionArea.setFont(new Font("Dialog", Font.PLAIN, 12));
		// perCentToSolve is printed as a whole number, e.g. 60 gives "You must solve 60 percent of
		// the"; no check of the player's progress is made here.
		messageString = "                         Sorry!!\n"		+
			"You must solve " + Integer.toString(perCentToSolve) +
			" percent of the\n"										+
			"words, at this level, to be able to\n"					+
			"continue growing your score.\n\n"						+
			"Tap the \"Clear\" button to see the\n"					+
			"solutions or the \"Start\" button to\n"					+
			"start a new game.";

		//Show sorryTime out message
		mainFrame.solutionArea.setText(messageString);
		// Caret to the start so the Sorry heading shows first.
		mainFrame.solutionArea.setCaretPosition(0);
	}
}

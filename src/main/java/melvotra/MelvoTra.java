/*
 * Runs an AWT word game: a six-letter base word is scrambled across six list buttons, the player
 * moves letters into six word buttons and submits them, and each valid word of three to six
 * letters fills a placeholder in a text grid and adds to the score. The constructor wires every
 * button of MelvoTraGui to actionPerformed, which dispatches on action commands to the handlers.
 * startAction picks a base word, lays out placeholders through turnOnCells and starts GameTimer;
 * enterAction and putWord record finds, and endGame reveals the rest. The shared arrays
 * solutionText, solutionPointer and wordCount tie these steps together, and the high-score table
 * is read and written through HighScore and MessageBoxes.
 */
package melvotra;

import java.awt.Button;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.TextField;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.util.Random;

/**
 * Game controller: it owns the game state, reacts to every button of MelvoTraGui and keeps the
 * solutions grid, score, timer and high-score table in step.
 */
public class MelvoTra implements ActionListener
{
	//
	//			MelvoTra word unscrambling game
	//
	
	boolean trialBuild = true;
	/**
	 * version appears in the window title set by the constructor, with " - Trial" appended when
	 * trialBuild is true; trialBuild is also passed to the dictionary loader.
	 */
	String version = "1.13";
	
	/**
	 * Font name and size for the solutions text area; makeSolutionDisplay and startAction reapply
	 * them each time the area is redrawn.
	 */
	String solutionFont = "Dialog";
	int solutionFontSize = 11;
	/**
	 * Row 0 and column 0 of solutionText are never shown, so the visible grid is 9 rows by 5
	 * columns and holds at most 45 words; startAction rejects base words with more solutions than
	 * that.
	 */
	int totalSolutionRows = 10;				// Number of rows in display
	int totalSolutionColumns = 6;			// Number of columns in display
	
	/**
	 * Created in the field initializer, so the window exists before the constructor body runs; it
	 * receives this controller.
	 */
	MelvoTraGui frame = new MelvoTraGui(this);
	GameTimer gameTimer;
	HighScore highScoreFile;
	MessageBoxes messageBoxes;
	String letter = "";
	Random random;
	
	
	// Game option fields
	int currentLevel = 1;
	/**
	 * beatIt and place are set by checkHighScores and read by enterAction when the player's name
	 * is stored; minutes and seconds hold the level's starting time passed to GameTimer.
	 */
	int beatIt, place, minutes, seconds;
	int highScoreToDisplay = 0;
	/**
	 * exitFlag makes the program quit once high-score entry ends; messageFlag means the solutions
	 * area is showing a message instead of the grid; endGameFlag keeps clearAction from
	 * re-enabling the cells after a game ends.
	 */
	boolean exitFlag = false;
	boolean messageFlag = false;
	boolean endGameFlag = false;
	boolean helpMessageFlag = false;
	boolean timedOutFlag = false;
	boolean highScoreFlag = false;
	boolean pauseFlag = false;
	
	/**
	 * Words found this game, stored in lower case; alreadyFoundPoint is the next free slot, and
	 * turnOnCells resets both.
	 */
	String[] wordsAlreadyFound = new String[100];
	int alreadyFoundPoint;
	/**
	 * baseWordPoint is the dictionary index of the current base word and is passed to every
	 * validity check; bonus is added once, when every solution has been found.
	 */
	int baseWordPoint, bonus;
	String baseWord;
	Dictionary dictionary = new Dictionary();
	//
	// Score array rows 1 to 10; column 2 holds the name, column 3 the score
	//
	String[][] scoreArray = new String[11][4];	

	/**
	 * Indexed by word length 3 to 6, with entries 0 to 2 unused; holds the number of solutions of
	 * each length for the current base word.
	 */
	public int[] wordCount = new int[7];
	int wordTotalCount, solvedWordCount;
	/**
	 * out is a field rather than a local and serves as the loop index in enterAction, putWord,
	 * mixAction, mixLetters and startAction; mixAction breaks out of its loop right after calling
	 * mixLetters, which reuses it. runningScore persists from one game to the next.
	 */
	int in, out, runningScore = 0;
	String scoreToDisplay = "";
	/**
	 * Points per found word of each length and the other per-level values, all set in startAction
	 * from currentLevel.
	 */
	int scoreThree, scoreFour, scoreFive, scoreSix, solvePercent;
	//
	// Make solutionText Array
	//
	String solutionText[][];
	/**
	 * The last 20 base words, so startAction does not repeat a word within 20 games; head is the
	 * next slot to overwrite and wraps from 19 to 0.
	 */
	String[] ringBuffer = new String[20];
	int head = 0;
	// Placeholders and padding for the solutions area
	String
		spacerThree = "***    ",
		spacerFour = "****   ",
		spacerFive = "*****  ",
		spacerSix = "****** ",
		spacerSeven = "       ",
		spacerThreeAlt = "***",
		spacerFourAlt = "****",
		spacerFiveAlt = "*****",
		spacerSixAlt = "******",
		spacerSevenAlt = "",
		sol3Spaces = "    ",
		sol4Spaces = "   ",
		sol5Spaces = "  ",
		sol6Spaces = " ",
		sol3SpacesAlt = "    ",
		sol4SpacesAlt = "   ",
		sol5SpacesAlt = "  ";
	//
	// Make button arrays
	//
	Button list[] = new Button[7];
	/**
	 * Both arrays use indices 1 to 6 to match the numbers in the action commands, and index 0
	 * stays null. list holds the scrambled letters still available; word holds the letters chosen
	 * so far, always filled from cell 1 without gaps.
	 */
	Button word[] = new Button[7];
	//
	// solutionPointer[length][n][0] holds a row, [length][n][1] a column:
	//	n = 0	first cell for words of that length
	//	n = 1	last cell for words of that length
	//	n = 2	next free cell for a found word of that length
	//
	int[][][] solutionPointer = new int[7][3][2];
	/**
	 * Per word length, the number of cells of that length holding a word; putWord increments it,
	 * and endGame fills up to wordCount and then resets it to 0.
	 */
	int[] solutionCounter = new int[7];
					/**
					 * Set while the status field is used to type a name for the high-score table;
					 * enterAction then saves the name instead of checking a word, and clearAction
					 * cancels the entry.
					 */
					boolean hiScoreEntryInProgressFlag = false;
					/**
					 * Since this is false, the constructor validates the frame at its set size
					 * instead of packing it.
					 */
					boolean packFrame = false;

	/**
	 * pauseFont is the pause button's normal font, and pausedFont marks the button while the game
	 * is paused.
	 */
	Font pauseFont = new Font("Dialog", Font.BOLD, 12);
	Font pausedFont = new Font("Dialog", Font.PLAIN, 10);
		// Construct the application
	public MelvoTra() 
	{
		
		// Seeded from the clock, so startAction draws a different sequence of base words on each
		// run.
		random = new Random(System.currentTimeMillis());

		// The game cannot run without a word list, so the program ends if loading fails.
		if (dictionary.getDictionary(this, trialBuild) == false)
			System.exit(0);

	//Validate frames that have preset sizes
	//Pack frames that have useful preferred size info, e.g. from their layout
		if (packFrame) 
		{
	 		frame.pack();
		}
		else 
		{
	 		frame.validate();
		}
		
		Dimension d = Toolkit.getDefaultToolkit().getScreenSize();
	 	// Width is capped at 240 pixels, or at the screen width if that is smaller; the height is
	 	// fixed at 280.
	 	int width = Math.min(d.width, 240);
		frame.setSize(new Dimension(width, 280));	
		
		if (trialBuild)
			frame.setTitle("MelvoTra " + version + " - Trial");
		else
			frame.setTitle("MelvoTra " + version);
	
	  frame.setVisible(true);
	  frame.setResizable(false);
	  //
	  // Keep the window at the top-left corner when it is moved
	  //
	  frame.addComponentListener(new ComponentAdapter()

    {
    // Any move puts the window straight back at the screen origin, so it cannot be dragged
    // elsewhere.
    public void componentMoved(ComponentEvent e)
      {
        frame.setLocation(0, 0);
      }
    });

		// Created here because clearSolutionCells below writes every cell and needs the array to
		// exist.
		solutionText = new String[totalSolutionRows][totalSolutionColumns];
		messageBoxes = new MessageBoxes(frame, this);
		// GameTimer receives the frame, this controller and the message boxes.
		gameTimer = new GameTimer(frame, this, messageBoxes);
		list[1] = frame.list1Btn;
		list[2] = frame.list2Btn;
		list[3] = frame.list3Btn;
		list[4] = frame.list4Btn;
		list[5] = frame.list5Btn;
		list[6] = frame.list6Btn;
		word[1] = frame.word1Btn;
		word[2] = frame.word2Btn;
		word[3] = frame.word3Btn;
		word[4] = frame.word4Btn;
		word[5] = frame.word5Btn;
		word[6] = frame.word6Btn;
		// Empty strings mark free ring slots; startAction treats an empty slot 0 with head 0 as
		// the first game.
		for (int loop = 0; loop <= 19; loop++)
		{  ringBuffer[loop] = "";
		}
		head = 0;
	
		clearSolutionCells();
	
		// Only the first and last pointers are zeroed here; turnOnCells sets the real positions
		// when a game starts.
		for (int loop = 0; loop <= 6; loop++)
		{
			solutionPointer[loop][0][0] = 0;
			solutionPointer[loop][0][1] = 0;
			solutionPointer[loop][1][0] = 0;
			solutionPointer[loop][1][1] = 0;
			solutionCounter[loop] = 0;
		}

		frame.solutionArea.setFont(new Font(solutionFont, Font.PLAIN, solutionFontSize));		
		currentLevel = 1;
		frame.level1Btn.setBackground(Color.green);
		frame.level2Btn.setBackground(Color.lightGray);
		frame.level3Btn.setBackground(Color.lightGray);
		frame.scoreFld.setText("0");
		highScoreFile = new HighScore();
		// statusFld is registered below as well, so pressing return in it reaches actionPerformed
		// the same way Enter does.
		frame.pauseBtn.addActionListener(this);frame.helpBtn.addActionListener(this);frame.startBtn.addActionListener(this);frame.enterBtn.addActionListener(this);frame.hiScoreBtn.addActionListener(this);
		for (int lp = 1; lp <= 6; lp++)
		{
			// Commands such as "Word_3" or "List_5" let actionPerformed map a click back to its
			// cell number.
			word[lp].setActionCommand("Word_" + Integer.toString(lp));
			word[lp].addActionListener(this);
			list[lp].setActionCommand("List_" + Integer.toString(lp));
			list[lp].addActionListener(this);
		}
		frame.mixBtn.addActionListener(this);
		frame.clearBtn.addActionListener(this);
		frame.level1Btn.addActionListener(this);
		frame.level2Btn.addActionListener(this);
		frame.level3Btn.addActionListener(this);
		frame.statusFld.addActionListener(this);
	}
	
	
	 public void actionPerformed(ActionEvent e)
	 {
		// statusFld is the only TextField registered, so return in that field acts as the Enter
		// button.
		if (e.getSource() instanceof TextField)
		{
			enterAction();
		}
		else
		{
			String command = e.getActionCommand();

			// During high-score entry the status field holds the name being typed, so it is
			// cleared only outside that mode.
			if (command.equalsIgnoreCase("Enter"))
			{
				if (!hiScoreEntryInProgressFlag)
					frame.statusFld.setText("");
				enterAction();
			}
			else 
			{
				// Every other command first clears any status message left by the previous action.
				frame.statusFld.setText("");
				// Handle word commands here
				if (command.equalsIgnoreCase("List_1"))
					listAction(1);
				else if (command.equalsIgnoreCase("List_2"))
					listAction(2);
				else if (command.equalsIgnoreCase("List_3"))
					listAction(3);
				else if (command.equalsIgnoreCase("List_4"))
					listAction(4);
				else if (command.equalsIgnoreCase("List_5"))
					listAction(5);
				else if (command.equalsIgnoreCase("List_6"))
					listAction(6);
				else if (command.equalsIgnoreCase("Word_1"))
					wordAction(1);
				else if (command.equalsIgnoreCase("Word_2"))
					wordAction(2);
				else if (command.equalsIgnoreCase("Word_3"))
					wordAction(3);
				else if (command.equalsIgnoreCase("Word_4"))
					wordAction(4);
				else if (command.equalsIgnoreCase("Word_5"))
					wordAction(5);
				else if (command.equalsIgnoreCase("Word_6"))
					wordAction(6);
				//
				// Handle main control commands here
				//
				else if (command.equalsIgnoreCase("Mix"))
					mixAction();
				else if (command.equalsIgnoreCase("Clear"))
					clearAction();
				else if (command.equalsIgnoreCase("Start"))
					startAction();
				else if (command.equalsIgnoreCase("Help"))
					helpAction();
				else if (command.equalsIgnoreCase("High Scores"))
					{
						hiScoreAction();
					}

				else if (command.equalsIgnoreCase("||"))
					{
					//
					// Pause button only does something if the game is started
					// and a Help message is not displayed
					//
					if (gameTimer.isStarted() && helpMessageFlag == 
								false)
					{
						// togglePause returns true when this press paused the game and false when
						// it resumed it; the two branches disable and re-enable the same four
						// buttons and the cells, so they must be kept in step.
						if (gameTimer.togglePause() == true)
						{
							frame.pauseBtn.setFont(pausedFont);
							disableCells();
							//
							// Disable buttons except those that require  
							// the activity of the timer thread (Exit, pause)
							//
							frame.helpBtn.setEnabled(false);
							frame.mixBtn.setEnabled(false);
							frame.clearBtn.setEnabled(false);
							frame.enterBtn.setEnabled(false);
							frame.statusFld.setText("Game is paused");
							pauseFlag = true;
						}	
						else
						{
							frame.pauseBtn.setFont(pauseFont);
							enableCells();
							//
							// Enable all buttons that get turned off at pause
							//
							frame.helpBtn.setEnabled(true);
							frame.mixBtn.setEnabled(true);
							frame.clearBtn.setEnabled(true);
							frame.enterBtn.setEnabled(true);
							frame.statusFld.setText("");
							
							pauseFlag = false;		
							
						}
					}
					}
				//
				// Level button handlers
				//
				else if (command.equalsIgnoreCase("L1"))
					l1Action();
				else if (command.equalsIgnoreCase("L2"))
					l2Action();
				else if (command.equalsIgnoreCase("L3"))
					l3Action();

			}
		 }
	 }

	//
	// Main method to start up
	//
	public static void main(String[] args) 
	{
		// The constructor shows the window and registers all listeners; after it returns, AWT
		// events drive the game.
		new MelvoTra();
	}
	
	
	//
	//	Scrambled word cell buttons listener
	//
	void listAction(int point)
	{
		// An empty label means the letter has already moved to the word row, so clicks on used
		// cells do nothing.
		if (list[point].getLabel() != "")
		{
			placeLetter(list[point].getLabel());
			list[point].setLabel("");
			list[point].setBackground(Color.white);
		}
	}
	
	//
	//	Put a letter into the first empty cell of the word being built
	//
	void placeLetter(String letter)
	{
		// Letters enter the word row only here and leave it only from the end through wordAction,
		// so the row stays filled left to right with no gaps; with at most six letters in play, a
		// free cell is always found.
		for (int loop = 1; loop <= 6; loop++)
		{
			if (word[loop].getLabel() == "")
			{
				word[loop].setLabel(letter);
				break;
			}
		}
	}
	
	//
	//	Building word cell button listener
	//
	void wordAction(int point)
	{
		word[point].setBackground(Color.white);
		// Only the last filled letter can be taken back: if the next cell holds a letter, the
		// click is ignored. With C, A, T in cells 1 to 3, clicking cell 2 does nothing, while
		// clicking cell 3 returns T to the first empty list cell.
		if (point != 6)
			if (word[point + 1].getLabel() != "")
			return;
		if (word[point].getLabel() != "")
		{
			replaceLetter(word[point].getLabel());
			word[point].setLabel("");
		}
	}
	
	//
	//	Put a letter back into the first empty cell of the scrambled list
	//
	void replaceLetter(String letter)
	{
		// Returned letters go to the first blank list cell, so a letter taken from the middle of
		// the list comes back in a different position.
		for (int loop = 1; loop <= 6; loop++)
		{
			if (list[loop].getLabel() == "")
			{
				list[loop].setLabel(letter);
				break;
			}
		}
	}
	
	void clearWord()
	{
		// Letters go back in word order, each into the first blank list cell.
		for (int loop = 1; loop <= 6; loop++)
		{
			if (word[loop].getLabel() != "")
			{
				replaceLetter(word[loop].getLabel());
				word[loop].setLabel("");
			}
		}
	}

	/*
	****************
	*
	*	Turn on or off all words cells
	*
	****************
	*/
	
	public void enableCells()
	{
		// Both rows are switched together; the pause toggle and clearAction use this to release
		// the board, and endGameFlag stops clearAction from doing so after a game has ended.
		for (int loop = 1; loop <= 6; loop++)
		{
			list[loop].setEnabled(true);
			word[loop].setEnabled(true);
		}
	}

	public void disableCells()
	{
		for (int loop = 1; loop <= 6; loop++)
		{
			list[loop].setEnabled(false);
			word[loop].setEnabled(false);
		}
	}
		
	/*
	****************
	*
	*		Main control button handlers methods
	*
	****************
	*/
	

	
	//
	//	Enter button listener
	//
	void enterAction()
	{
		if (hiScoreEntryInProgressFlag == true)
		{
			// Two modes share this handler: while a high-score name is being entered it saves that
			// name, and otherwise it checks the letters in the word row as a guess.
			int loop = 0;
			int inloop = 0;
			hiScoreEntryInProgressFlag = false;
			messageFlag = false;
			String userName = frame.statusFld.getText();
			frame.statusFld.setText("");
			frame.statusFld.setEditable(false);
			// Commas separate the fields of the high-score file, so they are dropped from the name.
			// An empty name is stored as "unknown" and a long one is cut to 20 characters.
			userName = userName.replace(",", "");
			if (userName.length() == 0)
				userName = "unknown";
			if (userName.length() > 20)
				userName = userName.substring(0, 20);
			//
			// If user's high score is in one of the ten places,
			// make a space for it by moving scores down the array
			//
			if (beatIt != 20 && beatIt != 10)
				for (loop = 9; loop >= place; loop--)
					for (inloop = 2; inloop <= 3; inloop++)
						scoreArray[loop + 1][inloop] = scoreArray[loop][inloop];
			// The shift above is skipped for beatIt 20, when the table was all zeros and place 1
			// is simply overwritten, and for beatIt 10, when the last row is replaced. Otherwise
			// rows place to 9 have already moved down one row, dropping row 10: for place 3, rows
			// 9 to 3 moved to 10 to 4 before row 3 is written.
			scoreArray[place][2] = userName;
			scoreArray[place][3] = Integer.toString(highScoreToDisplay);
			// The whole ten-row table is saved after each entry.
			highScoreFile.write(scoreArray);
			frame.startBtn.setEnabled(true);
			frame.hiScoreBtn.setEnabled(true);
			frame.helpBtn.setEnabled(true);
			frame.pauseBtn.setEnabled(true);
			frame.mixBtn.setEnabled(true);
			endGameFlag = false;
			frame.infoLbl.setText("Info");
			frame.solutionArea.setText("");
			// Redraws the grid, replacing whatever the solutions area showed during entry.
			makeSolutionDisplay();
			// When entry was started by doExit, the program ends only after the score has been
			// saved.
			if (exitFlag == false)
				return;
			System.exit(0);
		}
		else 
		{
			String anaWord = "";
			// Cells fill from cell 1, so an empty cell 3 means fewer than three letters, and such
			// a guess is ignored.
			if (word[3].getLabel() == "")
				return;
			else 
			{
				for (out = 1; out <= 6; out++)
				{
					if (word[out].getLabel() != "")
						anaWord += word[out].getLabel();
				}
				// The word row is emptied and the letters reshuffled before the check, so the
				// board is ready for the next try whether or not the word counts.
				clearWord();
				mixLetters();
				if (checkWordInDictionary(anaWord) == false)
				{
					frame.statusFld.setText("Sorry, " + anaWord + " is not in the word list.");
				}	
				else
				{
					// putWord also turns away repeats, and only a new word raises solvedWordCount.
					putWord(anaWord);
					if (solvedWordCount == wordTotalCount)
					{
						// The timer is paused before endGame, which also stops it, and the bonus
						// is added after endGame; the congratulations box then receives the bonus
						// amount.
						gameTimer.pause(true);
						endGame();
						runningScore += bonus;
						upDateScore(runningScore);
						messageBoxes.showCongrats(bonus);
					}
				}
			}
		}
	}
	
	//
	//	Take a word put it into solution area
	//
	void putWord(String wordToPut)
	{
		// Records a guess that passed the dictionary check: it is rejected if already found,
		// otherwise written into the next free cell of its length's block and scored.
		int row = 0, col = 0;
		int putLength = wordToPut.length();
		boolean foundIt = false;
		boolean extraScore = false;

		
		//
		//	Check that word is not already found
		//
		
		for (out = 0; out <= alreadyFoundPoint; out++)
		{
			// Scans slots 0 to alreadyFoundPoint inclusive; the comparison ignores case, although
			// stored words are already lower case.
			if (wordToPut.equalsIgnoreCase(wordsAlreadyFound[out]) == true)
			{
				foundIt = true;
				break;
			}
		}

		if (foundIt)
		{
			frame.statusFld.setText("You already found " + wordToPut);
		}
		else
		{
			// Found words are stored in lower case while endGame writes missed ones in upper case,
			// so the finished grid shows which words the player got.
			wordToPut = wordToPut.toLowerCase();
			// Every case follows the same steps for its length: write at the next free cell from
			// solutionPointer[length][2], move down one row, wrap into the next column, and add
			// that level's points. The padding gives each cell the same seven-character width as
			// the placeholders, for example a 4-letter word plus 3 spaces.
			switch(putLength)
			{
				case 3:
					row = solutionPointer[3][2][0];
					col = solutionPointer[3][2][1];
					if (col == totalSolutionColumns)
					{
						solutionText[row][col] = wordToPut + sol3SpacesAlt;
					}
					else
					{
						solutionText[row][col] = wordToPut + sol3Spaces;
					}
					// Row 10 is past the last shown row, so the pointer wraps: a word written at
					// row 9 of column 1 leaves the next free cell at row 1 of column 2.
					row += 1;
					if (row == totalSolutionRows)
					{
						row = 1;
						col += 1;
					}
					solutionPointer[3][2][0] = row;
					solutionPointer[3][2][1] = col;				
					runningScore += scoreThree;		
					solutionCounter[3] += 1;			
					break;
				case 4:
					row = solutionPointer[4][2][0];
					col = solutionPointer[4][2][1];
					if (col == totalSolutionColumns)
					{
						solutionText[row][col] = wordToPut + sol4SpacesAlt;
					}
					else
					{
						solutionText[row][col] = wordToPut + sol4Spaces;
					}
					row += 1;
					if (row == totalSolutionRows)
					{
						row = 1;
						col += 1;
					}
					solutionPointer[4][2][0] = row;
					solutionPointer[4][2][1] = col;				
					runningScore += scoreFour;	
					solutionCounter[4] += 1;				
					break;
				case 5:
					row = solutionPointer[5][2][0];
					col = solutionPointer[5][2][1];
					if (col == totalSolutionColumns)
					{
						solutionText[row][col] = wordToPut + sol5SpacesAlt;
					}
					else
					{
						solutionText[row][col] = wordToPut + sol5Spaces;
					}
					row += 1;
					if (row == totalSolutionRows)
					{
						row = 1;
						col += 1;
					}
					solutionPointer[5][2][0] = row;
					solutionPointer[5][2][1] = col;				
					runningScore += scoreFive;	
					solutionCounter[5] += 1;				
					break;
				case 6:
					row = solutionPointer[6][2][0];
					col = solutionPointer[6][2][1];
					if (col == totalSolutionColumns)
					{
						solutionText[row][col] = wordToPut;
					}
					else
					{
						solutionText[row][col] = wordToPut + sol6Spaces;
					}
					row += 1;
					if (row == totalSolutionRows)
					{
						row = 1;
						col += 1;
					}
					solutionPointer[6][2][0] = row;
					solutionPointer[6][2][1] = col;
					runningScore += scoreSix;	
					solutionCounter[6] += 1;					
					break;
			}
			makeSolutionDisplay();
			// alreadyFoundPoint then points at the next free slot, which the duplicate scan above
			// also reaches.
			wordsAlreadyFound[alreadyFoundPoint] = wordToPut;
			solvedWordCount += 1;
			alreadyFoundPoint += 1;
			// The displayed score is the running total, not the points for this word alone.
			upDateScore(runningScore);
		}
		
	}
	
	
	//
	// Method to update score field
	//
	void upDateScore(int score)
	{
		scoreToDisplay = String.valueOf(score);
		frame.scoreFld.setText(scoreToDisplay);
	}
	
	//
	//	Mix letters button listeners
	//
	void mixAction()
	{
		// Mixing happens only if at least one letter remains in the list row; otherwise the button
		// does nothing.
		for (out = 1; out <= 6; out++)
			if (list[out].getLabel() != "")
			{
				mixLetters();
				break;
			}
	}
	
	void mixLetters()
	{
		// Gathers the remaining list letters in cell order, blanks every list cell, rotates the
		// letters and writes them back from cell 1, leaving the trailing cells blank.
		String currentList = "";
		String mixedList = "";
		for (out = 1; out <= 6; out++)
		{
			if (list[out].getLabel() != "")
			{
				currentList += list[out].getLabel();
				list[out].setLabel("");
			}
		}
		// A single letter cannot be rotated, so it is written back unchanged.
		if (currentList.length() != 1)
		{
			boolean realWord = true;
			// Rotate the letters until the result is not a real word
			while (realWord)
			{
				mixedList = "";
				// pick is the 1-based position where the rotation starts; the result is the letter
				// at pick, then the letters after it, then those before it. With ABCDEF and pick 3
				// the result is CDEFAB; with pick 6 it is FABCDE.
				int pick = 2 + (int)(Math.random() * currentList.length() - 1);
				
				mixedList += currentList.substring(pick - 1, pick);
				if (pick != currentList.length())
				{
					pick++;
					for (int loop = pick; loop <= currentList.length(); loop++)
						mixedList += currentList.substring(loop - 1, loop);
					pick--;
				}
				for (int loop = 1; loop < pick; loop++)
					mixedList += currentList.substring(loop - 1, loop);
				// Rotations shorter than four letters are accepted at once; longer ones go through
				// checkWordInDictionary and are rotated again while they pass, so a shuffle of
				// four or more letters never spells a valid word.
				if (mixedList.length() < 4)
					realWord = false;	
				else
				{				
					realWord = checkWordInDictionary(mixedList);
				}

			}
		}
		else
			mixedList = currentList;
		// Cells beyond the letter count keep the blank labels set above.
		for (out = 1; out <= 6; out++)
			if (mixedList.length() >= out)
			{
				list[out].setLabel(mixedList.substring(out -1, out));
			}
	}
	
	//
	//	Clear button listener
	//
	void clearAction()
	{
		// Clear has two roles. While a message fills the solutions area it closes the message,
		// redraws the grid and ends help or high-score entry; otherwise it returns the word row's
		// letters to the list and reshuffles them.
		if (messageFlag == true)
		{
			frame.solutionArea.setText("");
			makeSolutionDisplay();
			messageFlag = false;

			if (helpMessageFlag)
			{
				helpMessageFlag = false;
				frame.helpBtn.setEnabled(true);
				
				frame.enterBtn.setEnabled(true);
				
				frame.mixBtn.setEnabled(true);
				frame.statusFld.setText("");
			}

			// Cancelling high-score entry stores nothing; if doExit started the entry, the program
			// quits without saving.
			if (hiScoreEntryInProgressFlag)
			{
				hiScoreEntryInProgressFlag = false;
				frame.statusFld.setEditable(false);
				frame.statusFld.setText("");
				frame.infoLbl.setText("Info");
				frame.startBtn.setEnabled(true);
				frame.hiScoreBtn.setEnabled(true);
				frame.helpBtn.setEnabled(true);
				frame.pauseBtn.setEnabled(true);
				frame.mixBtn.setEnabled(true);
				if (exitFlag)
					System.exit(0);
			}
			
			// A message may have paused the timer, so it is resumed only if it is currently
			// paused.
			if (gameTimer.pause)
				gameTimer.pause(false);
			
			// After endGame the cells are not re-enabled until the next start.
			if (endGameFlag == false)
				enableCells();
		}
		else if (word[1].getLabel() != "")
		{
			clearWord();
			mixLetters();
		}
	}
	
	
	//
	//	Check word from dictionary
	//
	boolean checkWordInDictionary(String wordToCheck)
	{
		
		// Validity is looked up against the current base word by its index, so the result is only
		// meaningful once startAction has set baseWordPoint.
		return dictionary.validateWord(baseWordPoint, wordToCheck);
	}
	
	
	/*
	****************
	*
	*	Set Level button handlers
	*
	****************
	*/

	void l1Action()
	{
		// startAction disables the level buttons during a game and endGame re-enables them, so a
		// change applies to the next game; the green background marks the chosen level.
		if (currentLevel != 1)
		{
			currentLevel = 1;
			frame.level1Btn.setBackground(Color.green);
			frame.level2Btn.setBackground(Color.lightGray);
			frame.level3Btn.setBackground(Color.lightGray);
		}
	}
	
	void l2Action()
	{
		if (currentLevel != 2)
		{
			currentLevel = 2;
			frame.level2Btn.setBackground(Color.green);
			frame.level1Btn.setBackground(Color.lightGray);
			frame.level3Btn.setBackground(Color.lightGray);
		}		
	}
	
	void l3Action()
	{
		if (currentLevel != 3)
		{
			currentLevel = 3;
			frame.level3Btn.setBackground(Color.green);
			frame.level2Btn.setBackground(Color.lightGray);
			frame.level1Btn.setBackground(Color.lightGray);
		}		
	}
	
	
	public void doExit()
	{
		// The clock is stopped first so the game cannot time out while a name is being typed.
		if (gameTimer.started)
			gameTimer.stop();
		if (runningScore != 0)
		{
			// When the score qualifies, checkHighScores hands it to messageBoxes.getHiScore; Clear
			// and Enter are enabled so the entry can be saved or cancelled, and exitFlag makes
			// both paths end the program.
			if (checkHighScores(runningScore))
			{
				frame.clearBtn.setEnabled(true);
				frame.enterBtn.setEnabled(true);
				exitFlag = true;
			}
			else
				System.exit(0);
		}
		else 
			System.exit(0);
	}
	
	
	
	public boolean checkHighScores(int userScore)
	{
		// beatIt ends as the first row from 1 to 10 whose score the user exceeds, 0 if there is
		// none, or 20 when the top score is 0 and the table counts as empty. With stored scores
		// 500, 300, 100 and a score of 350, beatIt and place are both 2; a tie does not count,
		// since the test is strictly greater.
		beatIt = 0;
		int loop = 0;
		// Column 3 of rows 1 to 10 must hold integer text, or parseInt throws
		// NumberFormatException.
		scoreArray = highScoreFile.read();
		int highScore = Integer.parseInt(scoreArray[1][3]);
		//
		// If highest score is zero, the user automatically wins
		//
		if (highScore != 0)
		{
			for (loop = 1; loop <= 10; loop++)
			{
				highScore = Integer.parseInt(scoreArray[loop][3]);
				if (userScore > highScore)
				{
					beatIt = loop;
					break;
				}
			}
		}
		else
			beatIt = 20;
		if (beatIt == 20)
			place = 1;
		else
			place = beatIt;
		// A qualifying score is kept in highScoreToDisplay so enterAction can store it once the
		// name arrives.
		if (beatIt >= 1)
		{
			highScoreToDisplay = userScore;
			messageBoxes.getHiScore(place, userScore);
			return true;
		}
		else
			return false;
	}
	
	
	//
	//	HiScore action and method
	//
	void hiScoreAction()
	{
		scoreArray = highScoreFile.read();
		boolean found = false;
		// found becomes true if any of the ten rows holds a score other than the string "0".
		for (int loop = 1; loop <= 10; loop++)
		{
			if (scoreArray[loop][3].compareTo("0") != 0)
				found = true;
		}
		messageBoxes.showHiScore(found);
	}
	
	
	//
	//	Help button handler
	//

	void helpAction()
	{
		// Help pauses a running game and disables Enter and Mix; clearAction re-enables them, and
		// Help itself, when the help message is closed.
		if (gameTimer.started)
		{
			gameTimer.pause(true);
			frame.enterBtn.setEnabled(false);
			frame.mixBtn.setEnabled(false);
			frame.statusFld.setText("Game is paused");
		}
		frame.helpBtn.setEnabled(false);
		messageBoxes.showHelp();
	}

	
	/*
	****************
	*
	*	Start button handler and methods
	*
	****************
	*/
	
	
	void startAction()
	{
		// After a time-out with a nonzero score, the first press only checks the high-score table
		// and zeroes the score; the next press starts a new game.
		if (timedOutFlag && runningScore != 0)
		{
			highScoreFlag = checkHighScores(runningScore);
			runningScore = 0;
			timedOutFlag = false;
		}
		else
		{
			// runningScore is not reset on this path, so unless the time-out branch above has
			// zeroed it, the previous game's score carries into this one.
			endGameFlag = false;
			timedOutFlag = false;
			boolean foundIt = false;
			boolean fini = false;
	
			frame.solutionArea.setText("");
			frame.solutionArea.setFont(new Font(solutionFont, Font.PLAIN, solutionFontSize));
			
			// Draws base words until one both fits the visible grid and is not among the last 20
			// used.
			while (fini == false)
			{
				// Find a new random base word - - - - - - - - - - -
				baseWordPoint = random.nextInt() % dictionary.rootWord.length;
				// The remainder of a negative nextInt is negative, so it is flipped, leaving an
				// index from 0 to the array length minus 1; for example, -17 % 10 gives -7, which
				// becomes 7.
				if (baseWordPoint < 0)
					baseWordPoint *= -1;
				baseWord = dictionary.getNewWord(baseWordPoint);
				for (out = 3; out <= 6; out++)
					wordCount[out] = dictionary.getSolutionCount(baseWordPoint, out);
				wordTotalCount = wordCount[3] + wordCount[4] + wordCount[5] + wordCount[6];
				
				// Check for possibility of solution fit in the solution Area - - - - - - -- -
				if (wordTotalCount <= ((totalSolutionColumns - 1) * (totalSolutionRows - 1)))
				{
					foundIt = false;
					// Skip base words used in the last 20 games
					if (head == 0 && ringBuffer[0] == "")
					{
						// On the first game the buffer is empty, so the word is accepted without a
						// search.
						ringBuffer[0] = baseWord;
						head += 1;
						fini = true;
					}
					else
					{
						// All 20 slots are searched; empty slots cannot match a real base word.
						for (int loop = 0; loop <= 19; loop++)
						{
							if (baseWord.compareTo(ringBuffer[loop]) == 0)
							{
								foundIt = true;
								break;
							}
						}						
						if (foundIt == false)
						{
							// Overwrites the oldest entry once the buffer has wrapped.
							ringBuffer[head] = baseWord;
							if (head == 19)
								head = 0;
							else
								head += 1;
							fini = true;
						}
					}
				}				
			}

				// Place base word letters in list buttons - - - - - - - - - - - - - - - - - 

			for (out = 1; out <= 6; out++)
				list[out].setLabel(baseWord.substring(out - 1, out));

			// The base word is written in order and then shuffled; the substring calls above need
			// it to have at least six letters, one per cell.
			mixLetters();
			 
			frame.startBtn.setEnabled(false);
			frame.hiScoreBtn.setEnabled(false);
			
			// Order matters: the cells are cleared before turnOnCells writes the placeholders, and
			// wordCount must already be filled above, since turnOnCells sizes the blocks from it.
			clearSolutionCells();
			turnOnCells();
			// Higher levels give less time, more points per word and a larger completion bonus.
			switch (currentLevel)
			{
				case 1:
					minutes = 4;
					seconds = 0;
					scoreThree = 5;
					scoreFour = 10;
					scoreFive = 15;
					scoreSix = 20;
					solvePercent = 50;
					bonus = 100;
					break;
				case 2:
					minutes = 3;
					seconds = 0;
					scoreThree = 10;
					scoreFour = 20;
					scoreFive = 30;
					scoreSix = 40;
					solvePercent = 60;
					bonus = 500;
					break;
				case 3:
					minutes = 2;
					seconds = 0;
					scoreThree = 20;
					scoreFour = 40;
					scoreFive = 60;
					scoreSix = 80;
					solvePercent = 80;
					bonus = 1000;
					break;
			}

			frame.level1Btn.setEnabled(false);
			frame.level2Btn.setEnabled(false);
			frame.level3Btn.setEnabled(false);
			// Re-marks the current level in green; the other two keep the colours set when the
			// level was chosen.
			switch(currentLevel)
			{
				case 1:
					frame.level1Btn.setBackground(Color.green);
					break;
				case 2:
					frame.level2Btn.setBackground(Color.green);
					break;
				case 3:
					frame.level3Btn.setBackground(Color.green);
			}
			upDateScore(runningScore);
			// The start time is shown before the timer is unpaused and started.
			gameTimer.writeTimer(minutes, seconds);
			gameTimer.pause(false);
			gameTimer.start(minutes, seconds);	
		}
	}
	
	void clearSolutionCells()
	{
		// Blanks every cell, including row 0 and column 0, so no text from the last game remains.
		for (int loop = 0; loop < totalSolutionRows; loop++)
		{
			for (int inloop = 0; inloop < totalSolutionColumns; inloop++)
			{
				solutionText[loop][inloop] = "";
			}
		}
	}

	
	void turnOnCells()
	{

		// Lays out placeholder blocks in column order: 3-letter words from row 1 of column 1, then
		// the 4-, 5- and 6-letter blocks directly after, each filling rows 1 to 9 before moving to
		// the next column. For each length, pointer [0] is the first cell, [1] the last, and [2]
		// the next free cell, which starts at the first.
		enableCells();
		solutionPointer[3][0][0] = 1;
		solutionPointer[3][0][1] = 1;
		
		
		solutionPointer[3][2][0] = 1;
		solutionPointer[3][2][1] = 1;

		
		int row = 1;
		int col = 1;
		int out;
				
			for (out = 1; out <= wordCount[3]; out++)
			{
				// Column 5 is the last shown column, so its placeholders drop the trailing
				// padding. With 12 three-letter words, the block fills column 1 and rows 1 to 3 of
				// column 2, and the 4-letter block starts at row 4 of column 2.
				if (col == totalSolutionColumns - 1)
				{
					solutionText[row][col] = spacerThreeAlt;
				}
				else
				{
					solutionText[row][col] = spacerThree;
				}
				solutionPointer[3][1][0] = row;
				solutionPointer[3][1][1] = col;				
				row += 1;
				if (row == totalSolutionRows)
				{
					row = 1;
					col += 1;
				}
			}
		
		// The 4- and 5-letter pointers are set only when such words exist, while the 3- and
		// 6-letter pointers are always set.
		if (wordCount[4] != 0)
		{
			solutionPointer[4][0][0] = row;
			solutionPointer[4][0][1] = col;				
			
			
			solutionPointer[4][2][0] = row;
			solutionPointer[4][2][1] = col;				
			
			for (out = 1; out <= wordCount[4]; out++)
			{
				if (col == totalSolutionColumns - 1)
				{
					solutionText[row][col] = spacerFourAlt;
				}
				else
				{
					solutionText[row][col] = spacerFour;
				}
				solutionPointer[4][1][0] = row;
				solutionPointer[4][1][1] = col;				
				row += 1;
				if (row == totalSolutionRows)
				{
					row = 1;
					col += 1;
				}
			}
		}
		
		if (wordCount[5] != 0)
		{
			solutionPointer[5][0][0] = row;
			solutionPointer[5][0][1] = col;				
			
			
			solutionPointer[5][2][0] = row;
			solutionPointer[5][2][1] = col;				
			
			for (out = 1; out <= wordCount[5]; out++)
			{
				if (col == totalSolutionColumns - 1)
				{
					solutionText[row][col] = spacerFiveAlt;
				}
				else
				{
					solutionText[row][col] = spacerFive;
				}
				solutionPointer[5][1][0] = row;
				solutionPointer[5][1][1] = col;				
				row += 1;
				if (row == totalSolutionRows)
				{
					row = 1;
					col += 1;
				}
			}
		}
		
		solutionPointer[6][0][0] = row;
		solutionPointer[6][0][1] = col;				
		
		
		solutionPointer[6][2][0] = row;
		solutionPointer[6][2][1] = col;				
		
		for (out = 1; out <= wordCount[6]; out++)
		{
			if (col == totalSolutionColumns - 1)
			{
				solutionText[row][col] = spacerSixAlt;
			}
			else
			{
				solutionText[row][col] = spacerSix;
			}
			solutionPointer[6][1][0] = row;
			solutionPointer[6][1][1] = col;				
			row += 1;
			if (row == totalSolutionRows)
			{
				row = 1;
				col += 1;
			}		
		}
		makeSolutionDisplay();	
		
			
				// Clears as many found-word slots as this game can fill and resets the counters
				// that putWord and enterAction use.
				for (out = 0; out < wordTotalCount; out++)
					wordsAlreadyFound[out] = "";
				alreadyFoundPoint = 0;
				solvedWordCount = 0;
		
	}
	
	void makeSolutionDisplay()
	{
		
  	String solutionString = "";
  	frame.solutionArea.setFont(new Font(solutionFont, Font.PLAIN, solutionFontSize));
		// Builds the text from rows 1 to 9 and columns 1 to 5, one line per row; the equal padding
		// of the cells keeps the columns aligned.
		for (int row = 1; row < totalSolutionRows; row++)
		{
			for (int col = 1; col < totalSolutionColumns; col++)
			{
				solutionString += solutionText[row][col];		
			}
			solutionString = solutionString + "\n";
		}

	    frame.solutionArea.setText(solutionString);
	    // Moving the caret to 0 scrolls the area back to the top.
	    frame.solutionArea.setCaretPosition(0);
	}
	    

	
	
	public void endGame()
	{
		// Reveals every solution the player missed. For each length, each dictionary word is
		// upper-cased and padded like a found word, then searched for in that length's block, and
		// a word not already present goes into the next free cell. The while loop repeats until
		// solutionCounter reaches wordCount.
		String s = "";
		boolean foundIt = false;
		endGameFlag = true;
		
		for (int loop = 1; loop <= 6; loop++)
			word[loop].setLabel("");
		// The list row gets the base word in its original order, showing the unscrambled answer.
		for (int loop = 1; loop <= 6; loop++)
			list[loop].setLabel(baseWord.substring(loop - 1, loop));
		// < < < Three letters > > >
		while (solutionCounter[3] != wordCount[3])
		{
			for (int loop = 1; loop <= wordCount[3]; loop++)
			{
				s = dictionary.getWord(3, loop);
				s = s.toUpperCase();
				s += sol3Spaces;
				int row = solutionPointer[3][0][0];
				int col = solutionPointer[3][0][1];

				foundIt = false;
				// Scans exactly wordCount cells from the block's first cell, wrapping rows as
				// putWord does; the comparison ignores case, so the player's lower-case words
				// match.
				for (int loop2 = 1; loop2 <= wordCount[3]; loop2++)
				{
					
					if (s.equalsIgnoreCase(solutionText[row][col]) == true)
					{
						foundIt = true;
						break;						
					}
					row += 1;
					if (row == totalSolutionRows)
					{
						row = 1;
						col += 1;
					}														
				}
				//
				//						If we didn't find it, store it
				//
				
				
				if (foundIt == false)
				{
					row = solutionPointer[3][2][0];
					col = solutionPointer[3][2][1];
					solutionText[row][col] = s;
					row += 1;
					if (row == totalSolutionRows)
					{
						row = 1;
						col += 1;
					}					
				
					solutionPointer[3][2][0] = row;
					solutionPointer[3][2][1] = col;
					solutionCounter[3] += 1;	
					// After each insertion the for loop stops, and the while loop restarts the
					// scan from the first dictionary word.
					break;				
				}			
			}
		}
		// Reset so that putWord counts from 0 in the next game.
		solutionCounter[3] = 0;		

		// < < < Four letters > > >
		while (solutionCounter[4] != wordCount[4])
		{
			for (int loop = 1; loop <= wordCount[4]; loop++)
			{
				s = dictionary.getWord(4, loop);
				s = s.toUpperCase();
				s += sol4Spaces;
				int row = solutionPointer[4][0][0];
				int col = solutionPointer[4][0][1];

				foundIt = false;
				for (int loop2 = 1; loop2 <= wordCount[4]; loop2++)
				{
									
					if (s.equalsIgnoreCase(solutionText[row][col]) == true)
					{
						foundIt = true;
						break;
					}
					row += 1;
					if (row == totalSolutionRows)
					{
						row = 1;
						col += 1;
					}														
				}
				//
				//						If we didn't find it, store it
				//				
				
				if (foundIt == false)
				{
					row = solutionPointer[4][2][0];
					col = solutionPointer[4][2][1];
					solutionText[row][col] = s;
					row += 1;
					if (row == totalSolutionRows)
					{
						row = 1;
						col += 1;
					}					
				
					solutionPointer[4][2][0] = row;
					solutionPointer[4][2][1] = col;
					solutionCounter[4] += 1;	
					break;				
				}			
			}
		}
		// The same reset follows each length's loop.
		solutionCounter[4] = 0;		

		// < < < Five letters > > >
		while (solutionCounter[5] != wordCount[5])
		{
			for (int loop = 1; loop <= wordCount[5]; loop++)
			{
				s = dictionary.getWord(5, loop);
				s = s.toUpperCase();
				s += sol5Spaces;
				int row = solutionPointer[5][0][0];
				int col = solutionPointer[5][0][1];

				foundIt = false;
				for (int loop2 = 1; loop2 <= wordCount[5]; loop2++)
				{
									
					if (s.equalsIgnoreCase(solutionText[row][col]) == true)
					{
						foundIt = true;
						break;
					}
					row += 1;
					if (row == totalSolutionRows)
					{
						row = 1;
						col += 1;
					}														
				}
				//
				//						If we didn't find it, store it
				//
				
				
				if (foundIt == false)
				{
					row = solutionPointer[5][2][0];
					col = solutionPointer[5][2][1];
					solutionText[row][col] = s;
					row += 1;
					if (row == totalSolutionRows)
					{
						row = 1;
						col += 1;
					}					
				
					solutionPointer[5][2][0] = row;
					solutionPointer[5][2][1] = col;
					solutionCounter[5] += 1;	
					break;				
				}			
			}
		}
		solutionCounter[5] = 0;		

		// < < < Six letters > > >
		while (solutionCounter[6] != wordCount[6])
		{
			for (int loop = 1; loop <= wordCount[6]; loop++)
			{
				s = dictionary.getWord(6, loop);
				s = s.toUpperCase();
				s += sol6Spaces;
				int row = solutionPointer[6][0][0];
				int col = solutionPointer[6][0][1];

				foundIt = false;
				for (int loop2 = 1; loop2 <= wordCount[6]; loop2++)
				{
									
					if (s.equalsIgnoreCase(solutionText[row][col]) == true)
					{
						foundIt = true;
						break;
					}
					row += 1;
					if (row == totalSolutionRows)
					{
						row = 1;
						col += 1;
					}														
				}
				//
				//						If we didn't find it, store it
				//
				
				
				if (foundIt == false)
				{
					row = solutionPointer[6][2][0];
					col = solutionPointer[6][2][1];
					solutionText[row][col] = s;
					row += 1;
					if (row == totalSolutionRows)
					{
						row = 1;
						col += 1;
					}					
				
					solutionPointer[6][2][0] = row;
					solutionPointer[6][2][1] = col;
					solutionCounter[6] += 1;	
					break;				
				}			
			}
		}
		solutionCounter[6] = 0;		
			
		// The level, Start and High Scores buttons come back so a new game can be set up.
		frame.level1Btn.setEnabled(true);
		frame.level2Btn.setEnabled(true);
		frame.level3Btn.setEnabled(true);
		frame.startBtn.setEnabled(true);
		frame.hiScoreBtn.setEnabled(true);
		// The grid changes here are made only in solutionText and appear on the next call to
		// makeSolutionDisplay.
		gameTimer.stop();
	}
	
}

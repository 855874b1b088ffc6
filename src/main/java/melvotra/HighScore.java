package melvotra;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;

/**
 * Keeps the top ten list in one text file. Each line holds one rank as three comma-separated
 * fields: rank label, name and score.
 */
public class HighScore {

	File highScores;

	//Identifies where the high score file will be stored.
	String dir = System.getProperty("user.home", "./");
	/**
	 * Falls back to "./" only when the user.home property is absent.
	 */
	String highScoreFile = dir + "/MelvoTra.apx";

	public HighScore(){

		//If there is no highscore file create one and initalize it to zero.
		FileWriter writer = null;

		// An existing file is left as it is. Only a missing file gets the ten zero-score rows.
		if(new File(highScoreFile).exists() != true){
			highScores = new File(highScoreFile);

			try{
				writer = new FileWriter(highScores);
			} catch(Exception e){
				e.printStackTrace();
			}

			//score will be initalized to 0.
			int score = 0;
			String scoreString = "";
			try{
				for(int loop = 1; loop <= 10; loop++){
					// The rank label is padded so both forms are four characters wide, e.g. "1:  "
					// and "10: ".
					if(loop == 10)
						scoreString = loop + ": , ," + score + "\n";
					else
						scoreString = loop + ":  , ," + score + "\n";
					writer.write(scoreString);
				}
				writer.close();

			} catch(Exception e){
				e.printStackTrace();
			}

		} else
			highScores = new File(highScoreFile);
	}

	//Method for reading the high scores.
	public String[][] read(){

		boolean done = false;
		FileReader reader = null;
		// Only rows 1 to 10 and columns 1 to 3 are filled. Row 0 and column 0 stay null.
		String[][] scores = new String[11][4];
		int got = 0;
		String tempScore = "";

		//Data in file is stored in a comma separated format.
		//Each field in the scores array is explained below.
		//scores[nn][1] = current score number, string
		//scores[nn][2] = score name, string
		//scores[nn][3] = score value, string

		try{
			reader = new FileReader(highScores);
		} catch(Exception e){
			e.printStackTrace();
		}

		// Exactly thirty fields are read in file order. After end of file every read returns -1,
		// so any missing fields come back as empty strings.
		for(int outloop = 1; outloop <= 10; outloop++){
			for(int inloop = 1; inloop <= 3; inloop++){
				try{
					done = false;
					tempScore = "";
					while(done != true){

						//Read a character from file.
						got = reader.read();

						//If its end of line, end of file or a comma then done.
						if(got == '\n' || got == -1 || got == ','){
							done = true;
						} else //Else, add it to the current field string. The cast is
								//to force the value into a char value (16 bit, Unicode)
								//since the read method returns an int value.
							tempScore += (char)got;
					}

					if(got == '\n' && got == -1 && got == ',')
						break;

					//Put the field, which is terminated by a comma,
					//into its correct spot in the array and get the next
					//field.
					scores[outloop][inloop] = tempScore;

				} catch(Exception e){
					e.printStackTrace();
				}
			}
		}

		//Close the file.
		try{
			reader.close();
		} catch(Exception e){
			e.printStackTrace();
		}

		return scores;
	}

	//Method for writing the high score list to disk.
	public void write(String[][] scores){
		// Appending the separators changes the caller's array in place, so afterwards each field
		// ends in "," or "\n".
		FileWriter writer = null;

		try{
			writer = new FileWriter(highScores);
		} catch(Exception e){
			e.printStackTrace();
		}

		for(int outloop = 1; outloop <= 10; outloop++){
			for(int inloop = 1; inloop <= 3; inloop++){
				try{

					//Put either a carraige return or comma to separate
					//scores.
					if(inloop == 3)
						scores[outloop][inloop] += "\n";
					else
						scores[outloop][inloop] += ",";

					//Write it out to file.
					writer.write(scores[outloop][inloop]);

				} catch(Exception e){
					e.printStackTrace();
				}
			}
		}

		//Close the file.
		try{
			writer.close();
		} catch(Exception e){
			e.printStackTrace();
		}
	}
}

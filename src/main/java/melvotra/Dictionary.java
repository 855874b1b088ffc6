package melvotra;

import java.io.FileReader;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/*------------------------------------------------------------------------------
* Project.......Ana Craze
* Class.........Dictionary.java
*
* Description...Module created to read dictionary data into memory and provide
                various methods to display dictionary data.
*
------------------------------------------------------------------------------*/

public class Dictionary {
  int rootWordCount;
  public String[] rootWord;
  public int [][] listCount;
  public String[][] newWordList;
  FileReader readDictRoots;
  FileReader readDictCounts;
  FileReader readDictWords;
  MelvoTra melvoTra;
  ZipInputStream zipinputstream;
  ZipEntry zipentry;
  String zippedFile = "";
  InputStream fileStream;
  int maxSolutions = 0;

  /**
   * Loads the word lists for the root word at this index into newWordList, then returns the root
   * word.
   */
  public String getNewWord(int pointer) {
   // Set up new word array
    getSolutions(pointer);

    return rootWord[pointer];
  }

  public String getWord(int length, int offset) {
    // Rows of newWordList hold 3- to 6-letter words, so row = length - 3. Columns start at 0, so
    // offset 1 is the first word.
    return newWordList[length - 3][offset - 1];
  }

  public int getSolutionCount(int baseWordPointer, int length) {
    // listCount columns are indexed by word length - 1: column 2 counts 3-letter words and column
    // 5 counts 6-letter words.
    return listCount[baseWordPointer][length - 1];
  }

  /**
   * Only the first listCount entries of the row are checked. Entries beyond that can remain from
   * an earlier root word.
   */
  public boolean validateWord(int baseWordPointer, String wordToCheck) {
    for(int loop = 0; loop < listCount[baseWordPointer][wordToCheck.length() - 1]; loop++) {
      if(wordToCheck.equalsIgnoreCase(newWordList[wordToCheck.length() - 3][loop])) {
        return true;
      }
    }

    return false;
  }

  /**
   * Must run before getSolutions. It picks the resource file and fills rootWord and listCount,
   * which the offset arithmetic there depends on.
   */
  public boolean getDictionary(MelvoTra melvoTra, boolean trialBuild) {
    this.melvoTra = melvoTra;

    if(trialBuild) {
      zippedFile = "MelvoTra.tpx";
    } else {
      zippedFile = "MelvoTra.dpx";
    }

    String token = "";
    byte[] buffer = new byte[1000];
    int bRead = 0;  // bytes read

    try {
      // get the input stream from the class loader
		  fileStream = getClass().getResourceAsStream(zippedFile);

      zipinputstream = new ZipInputStream(fileStream);
		  zipentry = zipinputstream.getNextEntry();

      // first entry: root word count and maximum number of solutions
      while ((bRead = zipinputstream.read(buffer)) > -1) {
        int loop;
        for(loop = 0; loop < bRead; loop++) {
          // First entry: "rootWordCount,maxSolutions". The text before the comma sizes rootWord.
          // Bytes 0xFF after it are dropped.
          if(buffer[loop] != 0x2C) {
            token = token + String.valueOf((char)buffer[loop]);
          }

          if(buffer[loop] == 0x2c) {
             rootWordCount = Integer.parseInt(token);
             rootWord = new String[rootWordCount];
             break;
          }
        }

        token = "";
        // Steps past the comma so the second number starts on the following byte.
        loop++;

        for(int loop2 = loop; loop2 < bRead; loop2++) {
          if(buffer[loop2] != (byte)0xFF) {
             token = token + String.valueOf((char)buffer[loop2]);
          }
        }

        maxSolutions = Integer.parseInt(token);
        // Four rows, for 3-, 4-, 5- and 6-letter words, each holding up to maxSolutions words.
        newWordList = new String[4][maxSolutions];
      }
      zipinputstream.closeEntry();

		  zipentry = zipinputstream.getNextEntry();
	   	if (zipentry == null) {
         return false;
      }

      // second entry: comma separated root words
      int pointB = 0;
      token = "";
      while ((bRead = zipinputstream.read(buffer)) > -1) {
        for(int pointA = 0; pointA < bRead; pointA++) {
          // CR, LF and 0xFF are dropped. Only a comma ends a root word, so the last word needs a
          // trailing comma to be stored.
          if(buffer[pointA] != 0x0A && buffer[pointA] != (byte)0xFF &&
             buffer[pointA] != 0x0D && buffer[pointA] != 0x2C) {
				 	  token = token + String.valueOf((char)buffer[pointA]);
          }

          if(buffer[pointA] == 0x2C) {
					 rootWord[pointB] = token;
					 token = "";
					 pointB++;
				  }
        }
      }

      zipinputstream.closeEntry();

      listCount = new int[rootWordCount][6];

      zipentry = zipinputstream.getNextEntry();
   	  if (zipentry == null) {
         return false;
      }

      // third entry: six solution counts per root word
      token = "";
      pointB = 0;
      // The third entry is read one byte at a time, so pointB stays 0 and always indexes that
      // single byte.
      buffer = new byte[1];
      boolean endPointFound = false;

      for(int counter = 0; counter < rootWordCount; counter++) {
        for(int counter2 = 0; counter2 < 6; counter2++) {
		      endPointFound= false;

				  while(endPointFound == false) {
					  bRead = zipinputstream.read(buffer);

					  if(buffer[pointB] != 0x0A && buffer[pointB] != (byte)0xFF &&
                buffer[pointB] != 0x0D && buffer[pointB] != 0x2C) {
				      token = token + String.valueOf((char)buffer[pointB]);
						}

				    // A count ends at a comma or a line feed. Each root word has six counts,
				    // indexed by word length - 1.
				    if(buffer[pointB] == 0x2C || buffer[pointB] == 0x0A) {
							 listCount[counter][counter2] = Integer.parseInt(token);
					  		 token = "";
							 endPointFound = true;
						}
				  }
		    }
      }

      zipinputstream.closeEntry();
      zipinputstream.close();
	    return true;
    } catch (Exception e) {
      e.printStackTrace();
      return false;
    }
  }


  /**
   * Reopens the resource and skips the first three entries to reach the fourth, which holds the
   * word lists of all root words one after another.
   */
  public boolean getSolutions(int baseWordPointer){
    int loop = 0;
    int offset = 0;
    byte[] buffer = new byte[1];
    String token = "";

    boolean endPointFound = false;

    try {
		    fileStream = Dictionary.class.getResourceAsStream(zippedFile);

        zipinputstream = new ZipInputStream(fileStream);
		    zipentry = zipinputstream.getNextEntry();
		    zipinputstream.closeEntry();
		    zipentry = zipinputstream.getNextEntry();
		    zipinputstream.closeEntry();
		    zipentry = zipinputstream.getNextEntry();
		    zipinputstream.closeEntry();
		    zipentry = zipinputstream.getNextEntry();

		    if (zipentry == null) {
         return false;
      }

		    offset = 0;

		    // Byte position of this root word's lists. Each earlier root word adds 10, plus
		    // (length + 1) per word, plus 2 for an empty 4- or 5-letter list. For example, counts
		    // of 2, 0, 1 and 1 for lengths 3 to 6 give 10 + 8 + 2 + 6 + 7 = 33.
		    for(loop = 0; loop < baseWordPointer; loop++)
		    {
          // add offset with length of word offset
          offset = offset + 10;
          //get number of 3 letter words for current root word and add to offset
          offset = offset + listCount[loop][2] * (3+1);
          // get offset for possible 4 letter words and add that to offset, only add 2 for lack of last word
          if(listCount[loop][3] != 0) {
            offset = offset + listCount[loop][3] * (4+1);
          } else {
            offset = offset + 2;
          }
            // get offset for possible 5 letter words and add that to offset, only add 2 for lack of last word
          if(listCount[loop][4] != 0) {
            offset = offset + listCount[loop][4] * (5+1);
          } else {
            offset = offset + 2;
          }
          // get offset for possible 6 letter words and add that to offset
		      offset = offset + listCount[loop][5] * (6+1);
      }
      // The current root word's own 10 bytes are skipped too.
      offset = offset + 10;
      token = "";

      // skip to the entry of the root word in steps of at most 512 bytes
      int smallCount = offset;

      // Skips in steps of at most 512 bytes. For example, 1100 skips 512, 512 and then 76.
      while (smallCount > 512) {
      	zipinputstream.skip(512);
        smallCount = smallCount - 512;
      }

      zipinputstream.skip(smallCount);

      int pointB = 0;

      // read the 3 to 6 letter word lists, one line each
  	  for(int counter = 0; counter < 4; counter++) {
          endPointFound = false;
          pointB = 0;

          while(endPointFound == false) {
		          zipinputstream.read(buffer);

              if(buffer[0] != 0x0A && buffer[0] != (byte)0xFF &&
                 buffer[0] != 0x0D && buffer[0] != 0x2c) {
                   token = token + String.valueOf((char)buffer[0]);
              }

              switch (buffer[0]) {
                case 0x02C:
				          case 0x0A:

                   // A comma or line feed stores the pending token, so an empty line stores one
                   // empty string in column 0.
                   newWordList[counter][pointB] = token;
				           token = "";

                   pointB++;

                   if(buffer[0] == 0x0A) {
                     endPointFound = true;
                    }
                  }
            }
        }

		zipinputstream.closeEntry();
      	zipinputstream.close();
	   	return true;
    } catch (Exception e) {
      e.printStackTrace();
      return false;
    }
  }

}

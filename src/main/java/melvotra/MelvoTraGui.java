/*
 * Builds the single AWT window of the word game and routes its close event to MelvoTra. The
 * constructor stores the MelvoTra reference, enables window events and runs jbInit, which styles
 * each widget and nests the panels. A timer and help column, a grid of word and list buttons with
 * Enter, Mix and Clear below, and a level column run across the top. The solution text area and
 * info line sit in the centre, with Start, score and High Scores along the bottom. Widgets are
 * package fields so other classes such as GameTimer can reach them, and the GridBag layouts take
 * MyGBConstraints built in one call.
 */
package melvotra;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Color;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextArea;
import java.awt.TextField;
import java.awt.event.WindowEvent;

/*------------------------------------------------------------------------------
* Project.......Ana Craze
* Class.........MelvoTraGui.java
*
* Description...The GUI class for the MelvoTra game.
*
------------------------------------------------------------------------------*/

public class MelvoTraGui extends Frame {
  /**
   * Background of the read-only solution text area, a gray lighter than Color.lightGray.
   */
  Color veryLightGray = new Color(234, 234, 234);

  GridLayout gridLayout1 = new GridLayout();
  Panel mainPnl = new Panel();
  Panel messagePanel = new Panel();
  Panel panel1 = new Panel();
  Panel panel2 = new Panel();
  Panel panel3 = new Panel();
  Panel panel4 = new Panel();
  Panel panel5 = new Panel();
  Panel panel6 = new Panel();

  Button enterBtn = new Button();
  Button mixBtn = new Button();
  Button clearBtn = new Button();
  Button pauseBtn = new Button();
  public Label timerLbl = new Label();
  Button helpBtn = new Button();
  Button level1Btn = new Button();
  Button level2Btn = new Button();
  Button level3Btn = new Button();
  /**
   * startBtn and the three level buttons are package-visible because GameTimer enables them again
   * when the clock runs out.
   */
  Button startBtn = new Button();
  Button hiScoreBtn = new Button();
  Panel panel7 = new Panel();
  Label label2 = new Label();
  TextField scoreFld = new TextField(6);
  Button list1Btn = new Button();
  Button list2Btn = new Button();
  Button list3Btn = new Button();
  Button list4Btn = new Button();
  Button list5Btn = new Button();
  Button list6Btn = new Button();
  Button word1Btn = new Button();
  Button word2Btn = new Button();
  Button word3Btn = new Button();
  Button word4Btn = new Button();
  Button word5Btn = new Button();
  Button word6Btn = new Button();
  Label spacingLbl = new Label();
  GridBagLayout gridBagLayout1 = new GridBagLayout();
  GridBagLayout gridBagLayout2 = new GridBagLayout();
  GridBagLayout gridBagLayout3 = new GridBagLayout();
  GridBagLayout gridBagLayout4 = new GridBagLayout();
  GridLayout gridLayout2 = new GridLayout();
  GridLayout gridLayout3 = new GridLayout();
  GridBagLayout gridBagLayout5 = new GridBagLayout();
  BorderLayout borderLayout1 = new BorderLayout();
  Panel panel8 = new Panel();
  BorderLayout borderLayout2 = new BorderLayout();
  /**
   * 10 rows by 40 columns with only a vertical scrollbar; setEditable(false) in jbInit makes it
   * display-only.
   */
  TextArea solutionArea = new TextArea("", 10, 40, TextArea.SCROLLBARS_VERTICAL_ONLY);
  MelvoTra melvoTra;
  Panel panel9 = new Panel();
  Label infoLbl = new Label();
  TextField statusFld = new TextField();
  GridBagLayout gridBagLayout6 = new GridBagLayout();

  public MelvoTraGui(MelvoTra melvoTra) {
    this.melvoTra = melvoTra;
    // Needed so processWindowEvent below receives window events even though no WindowListener is
    // registered.
    enableEvents(AWTEvent.WINDOW_EVENT_MASK);
    try {
      // If layout setup throws, the stack trace is printed and the frame is still returned,
      // possibly with only some widgets added.
      jbInit();
    }
    catch(Exception e) {
      e.printStackTrace();
    }
  }

  protected void processWindowEvent(WindowEvent e) {
     // Calling super first lets any registered WindowListeners see the event; closing then hands
     // control to MelvoTra.doExit instead of disposing the frame here.
     super.processWindowEvent(e);
     if(e.getID() == WindowEvent.WINDOW_CLOSING) {
       melvoTra.doExit();
    }
  }

  private void jbInit() throws Exception  {
    // A one-column GridLayout holding only mainPnl, so mainPnl takes the whole 240 by 280 frame.
    gridLayout1.setColumns(1);
    this.setLayout(gridLayout1);
    mainPnl.setLayout(borderLayout1);
    this.setSize(240, 280);
    panel1.setBackground(Color.white);
    panel1.setLayout(gridBagLayout5);
    panel2.setBackground(Color.white);
    panel2.setLayout(gridBagLayout3);
    panel3.setLayout(gridLayout2);
    panel4.setLayout(gridBagLayout1);
    panel5.setLayout(gridLayout3);
    panel6.setBackground(Color.white);
    panel6.setLayout(gridBagLayout2);
    enterBtn.setFont(new Font("Dialog", Font.PLAIN, 10));
    enterBtn.setLabel("Enter");
    mixBtn.setFont(new Font("Dialog", Font.PLAIN, 10));
    mixBtn.setLabel("Mix");
    clearBtn.setFont(new Font("Dialog", Font.PLAIN, 10));
    clearBtn.setLabel("Clear");
    pauseBtn.setFont(new Font("Dialog", Font.BOLD, 12));
    pauseBtn.setLabel("||");
    timerLbl.setBackground(Color.white);
    // timerLbl is public because GameTimer writes the clock, "m:ss", into it on every tick.
    timerLbl.setText("0:00");
    helpBtn.setFont(new Font("Dialog", Font.PLAIN, 9));
    helpBtn.setLabel("Help");
    level1Btn.setFont(new Font("Dialog", Font.PLAIN, 8));
    level1Btn.setLabel("L1");
    level2Btn.setFont(new Font("Dialog", Font.PLAIN, 8));
    level2Btn.setLabel("L2");
    level3Btn.setFont(new Font("Dialog", Font.PLAIN, 8));
    level3Btn.setLabel("L3");
    startBtn.setFont(new Font("Dialog", Font.PLAIN, 10));
    startBtn.setLabel("Start");
    hiScoreBtn.setFont(new Font("Dialog", Font.PLAIN, 9));
    hiScoreBtn.setLabel("High Scores");
    panel7.setLayout(gridBagLayout4);
    label2.setFont(new Font("Dialog", Font.PLAIN, 9));
    label2.setText("Score:");
    scoreFld.setEditable(false);
    scoreFld.setText("");
    list1Btn.setBackground(Color.white);
    list2Btn.setBackground(Color.white);
    list3Btn.setBackground(Color.white);
    list4Btn.setBackground(Color.white);
    list5Btn.setBackground(Color.white);
    list6Btn.setBackground(Color.white);
    word1Btn.setBackground(Color.white);
    word2Btn.setBackground(Color.white);
    word3Btn.setBackground(Color.white);
    word4Btn.setBackground(Color.white);
    word5Btn.setBackground(Color.white);
    word6Btn.setBackground(Color.white);
    gridLayout2.setColumns(1);
    gridLayout2.setRows(3);
    gridLayout3.setColumns(1);
    gridLayout3.setRows(3);
    panel8.setLayout(borderLayout2);
    solutionArea.setBackground(veryLightGray);
    solutionArea.setEditable(false);
    solutionArea.setFont(new Font("Dialog", Font.PLAIN, 11));
    infoLbl.setFont(new Font("Dialog", Font.PLAIN, 10));
    infoLbl.setText("Info:");
    statusFld.setBackground(Color.lightGray);
    statusFld.setEditable(false);
    statusFld.setFont(new Font("Dialog", Font.PLAIN, 10));
    statusFld.setText("");
    panel9.setLayout(gridBagLayout6);
    // mainPnl is a BorderLayout: panel1 with the controls goes NORTH, panel8 with the solution
    // area and info line goes CENTER, and panel2 goes SOUTH, so extra height goes to the centre.
    this.add(mainPnl, null);
    mainPnl.add(panel1, BorderLayout.NORTH);
    // panel1 columns: panel3 (pause, timer, help) at x 0, panel4 spanning x 1 to 6 with weightx
    // 4.0, and panel5 (levels) at x 7. With weights 1, 4 and 1, panel4 receives most of the extra
    // width. The 35-pixel bottom insets on panel3 and panel5 reserve space below those stacked
    // controls.
    panel1.add(panel3, new MyGBConstraints(0, 0, 1, 1, 1.0, 1.0
            ,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(2, 2, 35, 2), 0, 0));
    panel1.add(panel4, new MyGBConstraints(1, 0, 6, 1, 4.0, 1.0
            ,GridBagConstraints.CENTER, GridBagConstraints.VERTICAL, new Insets(2, 2, 2, 2), 0, 0));
    // panel4 rows: word buttons at y 0, spacingLbl at y 1, list buttons at y 2, and the
    // Enter/Mix/Clear strip (panel6) at y 3 spanning all six columns.
    panel4.add(panel6, new MyGBConstraints(0, 3, 6, 1, 1.0, 1.0
            ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
    // enterBtn's 50-pixel left inset pushes the three action buttons to the right within panel6;
    // clearBtn, added later, takes x 2.
    panel6.add(enterBtn,        new MyGBConstraints(0, 0, 1, 1, 1.0, 0.0
            ,GridBagConstraints.EAST, GridBagConstraints.HORIZONTAL, new Insets(0, 50, 2, 0), 0, 0));
    panel6.add(mixBtn,        new MyGBConstraints(1, 0, 1, 1, 1.0, 0.0
            ,GridBagConstraints.EAST, GridBagConstraints.HORIZONTAL, new Insets(0, 2, 2, 0), 0, 0));
    panel1.add(panel5,           new MyGBConstraints(7, 0, 1, 1, 1.0, 1.0
            ,GridBagConstraints.NORTHEAST, GridBagConstraints.NONE, new Insets(2, 2, 35, 2), 0, 0));
    mainPnl.add(panel2, BorderLayout.SOUTH);
    panel6.add(clearBtn,     new MyGBConstraints(2, 0, 1, 1, 1.0, 0.0
            ,GridBagConstraints.EAST, GridBagConstraints.HORIZONTAL, new Insets(0, 2, 2, 2), 0, 0));
    // panel3 and panel5 use one-column, three-row GridLayouts, so these three widgets stack in
    // equal cells in add order; the level buttons below do the same.
    panel3.add(pauseBtn, null);
    panel3.add(timerLbl, null);
    panel3.add(helpBtn, null);
    panel5.add(level1Btn, null);
    panel5.add(level2Btn, null);
    panel5.add(level3Btn, null);
    // In panel2 only panel7, with weightx 1.0 and horizontal fill, stretches; Start and High
    // Scores keep their preferred size at the two ends.
    panel2.add(startBtn,           new MyGBConstraints(0, 0, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(2, 4, 2, 2), 0, 0));
    panel2.add(panel7,                new MyGBConstraints(1, 0, 1, 1, 1.0, 1.0
            ,GridBagConstraints.EAST, GridBagConstraints.HORIZONTAL, new Insets(2, 6, 2, 4), 0, 0));
    panel7.add(label2,          new MyGBConstraints(0, 0, 1, 1, 0.0, 0.0
            ,GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(2, 4, 2, 0), 0, 0));
    panel7.add(scoreFld,           new MyGBConstraints(1, 0, 1, 1, 1.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(2, 2, 2, 2), 0, 0));
    panel2.add(hiScoreBtn,           new MyGBConstraints(2, 0, 1, 1, 0.0, 0.0
            ,GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(2, 4, 2, 4), 0, 0));
    mainPnl.add(panel8, BorderLayout.CENTER);
    panel8.add(solutionArea, BorderLayout.CENTER);
    panel8.add(panel9,  BorderLayout.SOUTH);
    // statusFld is added before infoLbl but sits at x 1; GridBagLayout places by gridx, not add
    // order, so the label shows to its left. Only the field has weightx, so it takes the extra
    // width.
    panel9.add(statusFld, new MyGBConstraints(1, 0, 1, 1, 1.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(2, 2, 2, 2), 0, 0));
    panel9.add(infoLbl,    new MyGBConstraints(0, 0, 1, 1, 0.0, 0.0
            ,GridBagConstraints.EAST, GridBagConstraints.HORIZONTAL, new Insets(2, 2, 2, 0), 5, 0));
    // Only the first button of each row (word1Btn, list1Btn) carries weighty 1.0; GridBagLayout
    // gives a row the largest weighty among its cells, so both rows stretch vertically, while
    // weightx 1.0 on all six buttons shares width evenly.
    panel4.add(word1Btn,         new MyGBConstraints(0, 0, 1, 1, 1.0, 1.0
            ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(2, 4, 0, 0), 0, 0));
    panel4.add(word2Btn,      new MyGBConstraints(1, 0, 1, 1, 1.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(2, 0, 0, 0), 0, 0));
    panel4.add(word3Btn,      new MyGBConstraints(2, 0, 1, 1, 1.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(2, 0, 0, 0), 0, 0));
    panel4.add(word4Btn,      new MyGBConstraints(3, 0, 1, 1, 1.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(2, 0, 0, 0), 0, 0));
    panel4.add(word5Btn,      new MyGBConstraints(4, 0, 1, 1, 1.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(2, 0, 0, 0), 0, 0));
    panel4.add(word6Btn,      new MyGBConstraints(5, 0, 1, 1, 1.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(2, 0, 0, 4), 0, 0));
    panel4.add(list1Btn,        new MyGBConstraints(0, 2, 1, 1, 1.0, 1.0
            ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(2, 4, 2, 0), 0, 0));
    panel4.add(list2Btn,     new MyGBConstraints(1, 2, 1, 1, 1.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(2, 0, 2, 0), 0, 0));
    panel4.add(list3Btn,     new MyGBConstraints(2, 2, 1, 1, 1.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(2, 0, 2, 0), 0, 0));
    panel4.add(list4Btn,     new MyGBConstraints(3, 2, 1, 1, 1.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(2, 0, 2, 0), 0, 0));
    panel4.add(list5Btn,     new MyGBConstraints(4, 2, 1, 1, 1.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(2, 0, 2, 0), 0, 0));
    panel4.add(list6Btn,     new MyGBConstraints(5, 2, 1, 1, 1.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(2, 0, 2, 4), 0, 0));
    // Empty label in row 1 with weighty 0.25, leaving a thin stretchable gap between the word row
    // and the list row.
    panel4.add(spacingLbl,      new MyGBConstraints(0, 1, 1, 1, 1.0, 0.25
            ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(2, 2, 0, 0), 0, 0));
  }

  /**
   * Lets each add call above build its full constraints in one expression; the no-argument form
   * keeps the GridBagConstraints defaults.
   */
  class MyGBConstraints extends GridBagConstraints {
    public MyGBConstraints() {
      super();
    }

    public MyGBConstraints(int gridx, int gridy, int gridwidth, int gridheight,
                           double weightx, double weighty, int anchor, int fill,
                           Insets insets, int ipadx, int ipady) {
      // this() applies the superclass defaults first, then each field is overwritten with the
      // matching argument; insets is assigned as the object passed in.
      this();
      this.gridx = gridx;
      this.gridy = gridy;
      this.gridwidth = gridwidth;
      this.gridheight = gridheight;
      this.weightx = weightx;
      this.weighty = weighty;
      this.anchor = anchor;
      this.fill = fill;
      this.insets = insets;
      this.ipadx = ipadx;
      this.ipady = ipady;
    }
  }
}

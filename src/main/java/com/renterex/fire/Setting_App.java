/*
 * Settings screen that stores a theme choice and a reset flag in the "Paataal" preferences. It
 * opens a share sheet, the contact, team and data-selection screens, and a help dialog. Every
 * preference write goes through one editor created in onCreate and shared by the button listeners.
 * A tap counter on the label gates a long press that starts a chain of dialogs in showLoveDialog,
 * where each dialog's buttons call the method again with the next step. Back always opens
 * MainActivity and finishes this screen.
 */
package com.renterex.fire;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

public class Setting_App extends AppCompatActivity {


 /**
  * Reused for every help dialog, and NoticeView reconfigures it on each tap, so its last title,
  * view and icon carry over from one call to the next.
  */
 AlertDialog.Builder dialogBuilder;
 /**
  * Infor_ always holds the most recently created dialog of the chain in showLoveDialog, and
  * helpDialog is replaced on each help tap.
  */
 AlertDialog helpDialog,Infor_;
        /**
         * Counts label taps for the life of this activity instance and is never reset. The 6th tap
         * shows a hint, and from the 12th tap on a long press opens the chain.
         */
        int Love = 0;
 /**
  * Step that the next negative-button tap in the chain moves to. Each showLoveDialog call sets it
  * before its dialog is shown.
  */
 int loveStep;

         /**
          * Preference file name that WEB also uses, where it reads College_Name from the same
          * file.
          */
         private static final String PREFS_NAME = "Paataal";
         private SharedPreferences prefs;
            @Override
            protected void onCreate(Bundle savedInstanceState) {
            dialogBuilder = new AlertDialog.Builder(this);
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_setting__app);
            Intent Cache = new Intent(this, Cache_Clear.class);
            prefs = getSharedPreferences(PREFS_NAME,MODE_PRIVATE);
            // One editor serves all the listeners below, and each listener applies or commits its
            // own change. The anonymous listeners capture it, so it must stay effectively final.
            SharedPreferences.Editor prefsEditor = prefs.edit();
            TextView label = findViewById(R.id.LABEL);
            label.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // Only from the 12th tap (Love above 11) does a long press open the chain at
                    // step 100. Returning false reports the long press as not consumed.
                    if(Love>11)
                    {
                        showLoveDialog(100);
                    }
                    return false;
                }
            });

            label.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tap 6 shows one hint, and every tap from the 12th on shows the hold hint,
                    // since the check is greater-than rather than equality.
                    Love++;
                    if(Love==6)
                        Toast.makeText(Setting_App.this, "You Are Close", Toast.LENGTH_SHORT).show();
                    if(Love>11)
                        Toast.makeText(Setting_App.this, "Now Hold! Dear", Toast.LENGTH_SHORT).show();
                }
            });

                Button button = findViewById(R.id.Share);
                Button neon = findViewById(R.id.neon);
            final Button stock = findViewById(R.id.stock);
            Button neon2 = findViewById(R.id.neon2);
            neon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                            // DESIGN codes are 1 for this button, 2 for stock and 0 for neon2.
                            // apply changes the in-memory value at once and writes to disk in the
                            // background.
                            prefsEditor.putInt("DESIGN",1);
                            prefsEditor.apply();
                        // The snackbar is anchored to the activity's content view, so it appears
                        // on this screen.
                        Snackbar.make(Setting_App.this.getWindow().getDecorView().findViewById(android.R.id.content), "WhiteSnake Theme Activated", Snackbar.LENGTH_SHORT).show();
                    }
                });
            stock.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    prefsEditor.putInt("DESIGN",2);
                    prefsEditor.apply();
                    Snackbar.make(Setting_App.this.getWindow().getDecorView().findViewById(android.R.id.content), "Stock Theme Activated", Snackbar.LENGTH_SHORT).show();
                }
            });
            neon2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    prefsEditor.putInt("DESIGN",0);
                    prefsEditor.apply();
                    Snackbar.make(Setting_App.this.getWindow().getDecorView().findViewById(android.R.id.content), "White Theme Activated", Snackbar.LENGTH_SHORT).show();

                }
            });
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Share();
                    }
                });



            Button REbutton = findViewById(R.id.REbutton);
            REbutton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent1 = new Intent(Setting_App.this,DataSelection.class);
                    // commit, unlike apply, blocks until the Set flag is written, so the value is
                    // saved before DataSelection starts.
                    prefsEditor.putInt("Set", 0);
                    prefsEditor.commit();
                    startActivity(intent1);
                }
            });

            Button CObutton = findViewById(R.id.CObutton);
            CObutton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent2 = new Intent(Setting_App.this,Contact_us.class);
                    startActivity(intent2);
                }
            });

            Button ABbutton = findViewById(R.id.ABbutton);
            ABbutton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent3 = new Intent(Setting_App.this, Team_ASA.class);
                    startActivity(intent3);
                }
            });

            ImageButton helpbtn = findViewById(R.id.imageButtonrr);
            helpbtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // NoticeView ignores the old dialog passed in and builds a new one from the
                    // shared builder on every tap.
                    helpDialog = NoticeView(view, dialogBuilder, helpDialog);
                    helpDialog.show();
                }
            });
        }


    /**
     * Sends a plain-text subject and body with ACTION_SEND and no chooser, so the system picks or
     * asks for the target app.
     */
    private void Share() {
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.putExtra(Intent.EXTRA_SUBJECT,"Presence() - Time Table");
            String shareBody=  "Presence() - Time Table "+" https://play.google.com/store/apps/details?id=com.renterex.fire";
            shareIntent.putExtra(Intent.EXTRA_TEXT,shareBody );
            shareIntent.setType("text/plain");
            startActivity(shareIntent);

    }



    /**
     * Builds the help dialog around a centered TextView. The d argument is overwritten, so the
     * result is always a newly created dialog, and because the builder is shared, setView replaces
     * any view from an earlier call.
     */
    private AlertDialog NoticeView(View view, AlertDialog.Builder dialogBuilder, AlertDialog d) {
        TextView messageText = new TextView(view.getContext());
        // These padding values are pixels, not density-independent units.
        messageText.setPadding( 12, 2, 12,12);
        messageText.setGravity(Gravity.CENTER);

        messageText.setText("RESET\n" +
                "Click on settings > reset >  : To reset the college branch and year for the timetable data" +
                "\n\nTeacher/Classroom" +
                "\nClick on center of  subject name in daily timetable for teacher and classroom no./lab no.  of the respective subject" +
                "\n\nContact Us" +
                "\nClick on settings > contact us =  to contact developer for bug/issue/idea/or mail details for who wish to add their timetable data in app" +
                "\n\nWebsite" +
                "\nClick on your dept. name and you will be directed to the official website of the respective college\n" +
                "\nChange Day" +
                "\nSwipe/slide the screen to have a look at timetable data of other days in the week" +
                "\n\nAbout Us" +
                "\nClick on settings-> about us to know Our Team." +
                "\n\nShare App" +
                "\nClick on settings-> share app button to share the app among your friends.\n");

        dialogBuilder.setCancelable(true);
        dialogBuilder.setTitle("Help");
        dialogBuilder.setView(messageText);
        dialogBuilder.setIcon(R.drawable.ico);

        d = dialogBuilder.create();
        // The window is available right after create, so gravity can be set before show.
        d.getWindow().setGravity(Gravity.CENTER);
        return d;
    }

    @Override
        public void onBackPressed() {
            // Replaces the default back behavior: it opens MainActivity and finishes this screen
            // instead of returning to whatever was below it in the stack.
            Intent intentBack = new Intent(Setting_App.this,MainActivity.class);
            startActivity(intentBack);
            finish();
        }


 // Chain of dialogs: 100 opens it, 0 ends it, steps 1..9 lead on to the next step.
 private void showLoveDialog(int step)
 {
          // For steps 1..8 the next step is step+1, and step 9 overrides it to 0. The 100 and 0
          // branches never read loveStep.
          loveStep=step+1;
         // A new builder for each step, so no title, button or listener carries over from one
         // step's dialog to the next.
         AlertDialog.Builder everyDialogBuilder = new AlertDialog.Builder(this);
      // Step 100 can be cancelled. No goes to step 1 and Yes goes to the ending step 0.
      if(step==100){
             everyDialogBuilder.setCancelable(true);
             everyDialogBuilder.setTitle("Love Matter?");
             everyDialogBuilder.setMessage("I Love You Tinku \n Do You Love Me?");
             everyDialogBuilder.setIcon(R.drawable.heart);

             everyDialogBuilder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                 @Override
                 public void onClick(DialogInterface dialog, int which) {
                     dialog.cancel();
                     showLoveDialog(1);

                    }
             });

             everyDialogBuilder.setNeutralButton("Yes", new DialogInterface.OnClickListener() {
                 @Override
                 public void onClick(DialogInterface dialog, int which) {
                     // At this moment Infor_ is this step-100 dialog, since it was assigned when
                     // the dialog was created.
                     Infor_.cancel();
                     showLoveDialog(0);
                 }
             });
            }
          else if (step==0){

                // Ending dialog: its only button closes it and calls nothing further, so the chain
                // stops here.
                everyDialogBuilder.setCancelable(true);
                everyDialogBuilder.setTitle("Love is You!");
                everyDialogBuilder.setMessage("I Love You Too My Tinku...");

                everyDialogBuilder.setNegativeButton("tata See You!", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();

                    }
                });

        }else {
              String title="";
              String message="";
              String positiveBTN="";
              String negativeBTN="";
              // Dialogs for steps 1 to 9 cannot be closed by back or an outside touch, so the user
              // must pick one of the two buttons, and both lead to another dialog.
              everyDialogBuilder.setCancelable(false);

          if (step==1){
              title="Why Why?";
              message="Why Tinku!!Want To Kill Me";
              positiveBTN="Na";
              negativeBTN="Yes";

          }else   if (step==2){
                  title="Cold Heart";
                  message="Okay Im Dead Now?\n Still You Dont  Love Me?";
                  positiveBTN="I Do";
                  negativeBTN="Nah Nah";

              } else   if (step==3){
                  title="I thought Were Friends?";
                  message="Understand Each Other At Least We Try ?\nAlway Shoud We";
                  positiveBTN="Yes";
                  negativeBTN="Naaa Not at all";
              }  else if (step==4){
                  title="Are We Not Hubby Wifey";
                  message="Soul Mate! Each of Two \n Two Body One Soul ";
                  positiveBTN="Yes Tinku";
                  negativeBTN="Who Told You?";
              }else if (step==5) {
                  title = "Im Sad";
                  message = "Its Not Funny Anymore! Say I love You";
                  positiveBTN = "Yes I do";
                  negativeBTN = "Never";
              } else if (step==6) {
                  title = "Are We?";
                  message = "I love you\nIs all that you can’t say\nYears gone by and still\nWords don’t come easily\nLike I love you, I love you";
                  positiveBTN = "I Love You";
                  negativeBTN = "Im Sorry";
              } else if (step==7) {
                  title = "Love Is Always ";
                  message = "No Mstter What You Say";
                  positiveBTN = "......";
                  negativeBTN = "Whatever";
              } else if (step==8) {
                  title = "No Option";
                  message = "Tujko Banake Le jaunga Re Vikram Ki Dulhaniya! ";
                  positiveBTN = "Yesss";
                  negativeBTN = "Yess";
              } else if (step==9) {
                  title = "Told You";
                  message = "I Love You ,Do You? Love Me";
                  positiveBTN = "Yes";
                  negativeBTN = "Yes(No Option)";
                  loveStep = 0;

              }
              everyDialogBuilder.setTitle(title);
              everyDialogBuilder.setMessage(message);
              everyDialogBuilder.setNegativeButton(negativeBTN, new DialogInterface.OnClickListener() {
                  @Override
                  public void onClick(DialogInterface dialog, int which) {
                      dialog.cancel();
                      // Reads the field at tap time, not the step this dialog was built with. For
                      // example, step 3 set loveStep to 4, so its negative button shows step 4;
                      // step 9 set it to 0, so its negative button shows the ending dialog.
                      showLoveDialog(loveStep);
                  }
              });
              // The label held in positiveBTN goes on the neutral button, which always jumps to
              // the ending step 0. Like every AlertDialog button, it also dismisses its own
              // dialog.
              everyDialogBuilder.setNeutralButton(positiveBTN, new DialogInterface.OnClickListener() {
                  @Override
                  public void onClick(DialogInterface dialog, int which) {
                      showLoveDialog(0);
                  }
              });
          }
             // Runs for every branch, so the ending dialog also gets the heart icon.
             everyDialogBuilder.setIcon(R.drawable.heart);
          Infor_ = everyDialogBuilder.create();
          // Chain dialogs sit at the bottom of the window, unlike the centered help dialog.
          Infor_.getWindow().setGravity(Gravity.BOTTOM);
          Infor_.show();
 }

 }

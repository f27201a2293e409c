/*
 * A two-part date tool. The first part takes a start and an end date, each chosen from a
 * DatePickerDialog, and shows the number of days between them. The second part takes a base date
 * and a typed day count, and shows the date that many days later. Each picker callback writes its
 * date as text into a TextView and then recomputes its part. Both computations read the dates back
 * from that text, so the same decoded format is used for writing and for parsing.
 */
package com.galravan.tools.ui.activity;

import app.listeners3.DateCalculatorClickListener;
import app.listeners3.DateCalculatorDateListener;
import com.galravan.tools.R;
import common.StringDecoder;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.card.MaterialCardView;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

import com.gyf.immersionbar.ImmersionBar;

/**
 * Views are injected by ButterKnife in onCreate. None of them may be used before that.
 */
public class DateCalculatorActivity extends AppCompatActivity {
   @BindView(R.id.cardView1)
   public MaterialCardView cardView1;
   @BindView(R.id.cardView2)
   public MaterialCardView cardView2;
   @BindView(R.id.cardView3)
   public MaterialCardView cardView3;
   @BindView(R.id.cardView4)
   public MaterialCardView cardView4;
   @BindView(R.id.root)
   public ViewGroup root;
   @BindView(R.id.textView1)
   public TextView textView1;
   @BindView(R.id.textView2)
   public TextView textView2;
   @BindView(R.id.textView3)
   public TextView textView3;
   @BindView(R.id.textView4)
   public TextView textView4;
   /**
    * The only editable input. It holds the number of days to add and is watched for every edit.
    */
   @BindView(R.id.textView5)
   public EditText textView5;
   @BindView(R.id.textView6)
   public TextView textView6;
   @BindView(R.id.toolbar)
   public Toolbar toolbar;

   /**
    * The static forwarders below let separate listener objects reach this activity's private
    * methods.
    */
   public static void onSecondaryClick(DateCalculatorActivity activity, View view) {
      activity.showAddDaysPicker(view);
   }

   // Entry point for app.session.BackClickListener
   public static void onViewClick(DateCalculatorActivity activity, View view) {
      activity.navigateBack(view);
   }

   public static void openEndDatePicker(DateCalculatorActivity activity, View view) {
      activity.showEndDatePicker(view);
   }

   public static void onStartDateSet(DateCalculatorActivity activity, DatePicker picker, int year, int month, int dayOfMonth) {
      activity.setStartDate(picker, year, month, dayOfMonth);
   }

   public static void onPrimaryClick(DateCalculatorActivity activity, View view) {
      activity.navigateBack(view);
   }

   public static void onEndDateSet(DateCalculatorActivity activity, DatePicker picker, int year, int month, int dayOfMonth) {
      activity.setEndDate(picker, year, month, dayOfMonth);
   }

   public static void openStartDatePicker(DateCalculatorActivity activity, View view) {
      activity.showStartDatePicker(view);
   }

   /**
    * Reads both date texts, computes the whole-day difference and shows it in textView3. Any
    * exception hides textView3 instead.
    */
   private void calculateDifference() {
      try {
         SimpleDateFormat format = new SimpleDateFormat(StringDecoder.decode(""));
         Date endDate = null;

         Date startDate;
         try {
            startDate = format.parse(String.valueOf(this.textView1.getText()));
         } catch (ParseException e) {
            e.printStackTrace();
            // A failed parse leaves the date null. setTime then throws, and the outer catch hides
            // the result.
            startDate = endDate;
         }

         try {
            endDate = format.parse(String.valueOf(this.textView2.getText()));
         } catch (ParseException e) {
            e.printStackTrace();
         }

         GregorianCalendar startCalendar = new GregorianCalendar();
         GregorianCalendar endCalendar = new GregorianCalendar();
         // The millisecond difference is divided by a day's length and rounded. A 23-hour gap
         // across a daylight-saving change gives 0.958, which rounds to 1, and 36 hours gives 1.5,
         // which rounds to 2.
         startCalendar.setTime(startDate);
         endCalendar.setTime(endDate);
         // 86400000 ms per day
         double days = (double)Math.round((endCalendar.getTimeInMillis() - startCalendar.getTimeInMillis()) / 86400000.0);
         TransitionManager.beginDelayedTransition(this.root, new AutoTransition());
         this.textView3.setVisibility(View.VISIBLE);
         TextView resultView = this.textView3;
         StringBuilder builder = new StringBuilder();
         builder.append(StringDecoder.decode(""));
         // days is a double, so the text shows a trailing fraction, for example 2.0.
         builder.append(days);
         builder.append(StringDecoder.decode(""));
         resultView.setText(builder.toString());
      } catch (Exception e) {
         // Hiding the view, rather than showing an error, is the only signal that a date is
         // missing or unparsable.
         TransitionManager.beginDelayedTransition(this.root);
         this.textView3.setVisibility(View.GONE);
      }

   }

   /**
    * Adds the typed day count to the base date in textView4 and shows the result in textView6.
    */
   @SuppressLint({""})
   private void addDaysToDate() {
      // The fixed locale keeps parsing and formatting of this text independent of the device
      // locale.
      SimpleDateFormat format = new SimpleDateFormat(StringDecoder.decode(""), Locale.CHINA);

      try {
         Date date = format.parse(String.valueOf(this.textView4.getText()));
         Calendar calendar = Calendar.getInstance();
         calendar.setTime(date);
         // Field 6 is Calendar.DAY_OF_YEAR. Adding to it carries over month and year boundaries,
         // so Dec 30 plus 5 gives Jan 4. A negative count moves the date backwards.
         calendar.add(6, Integer.parseInt(String.valueOf(this.textView5.getText())));
         date = calendar.getTime();
         String formatted = format.format(date);
         TransitionManager.beginDelayedTransition(this.root, new AutoTransition());
         this.textView6.setVisibility(View.VISIBLE);
         TextView resultView = this.textView6;
         StringBuilder builder = new StringBuilder();
         // The raw typed count is echoed before the computed date.
         builder.append(this.textView5.getText());
         builder.append(StringDecoder.decode(""));
         builder.append(formatted);
         resultView.setText(builder.toString());
      } catch (Exception e) {
         // An empty or non-numeric count makes parseInt throw, and so does an unset base date.
         // While the user is typing, the result is hidden until both inputs are valid.
         e.printStackTrace();
         TransitionManager.beginDelayedTransition(this.root);
         this.textView6.setVisibility(View.GONE);
      }

   }

   private void navigateBack(View view) {
      // Both the toolbar navigation and the primary click reach here.
      this.onBackPressed();
   }

   /**
    * Writes the picked start date as year, month and day joined by decoded separators, then
    * recomputes the difference.
    */
   private void setStartDate(DatePicker picker, int year, int month, int dayOfMonth) {
      DecimalFormat format = new DecimalFormat(StringDecoder.decode(""));
      TextView dateView = this.textView1;
      StringBuilder builder = new StringBuilder();
      builder.append(format.format((long)year));
      builder.append(StringDecoder.decode(""));
      // DatePicker months count from 0, so January, which is 0, is written as 1.
      builder.append(format.format((long)(month + 1)));
      builder.append(StringDecoder.decode(""));
      builder.append(format.format((long)dayOfMonth));
      dateView.setText(builder.toString());
      // Recomputing here means the result updates as soon as either date changes.
      this.calculateDifference();
   }

   private void showEndDatePicker(View view) {
      Calendar calendar = Calendar.getInstance();
      int year = calendar.get(1);
      int month = calendar.get(2);
      // Fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH, so the dialog opens on today.
      int day = calendar.get(5);
      (new DatePickerDialog(this, new DateCalculatorDateListener(this, 1), year, month, day)).show();
   }

   /**
    * Same formatting as setStartDate, but writes to textView2, which holds the end date.
    */
   private void setEndDate(DatePicker picker, int year, int month, int dayOfMonth) {
      DecimalFormat format = new DecimalFormat(StringDecoder.decode(""));
      TextView dateView = this.textView2;
      StringBuilder builder = new StringBuilder();
      builder.append(format.format((long)year));
      builder.append(StringDecoder.decode(""));
      builder.append(format.format((long)(month + 1)));
      builder.append(StringDecoder.decode(""));
      builder.append(format.format((long)dayOfMonth));
      dateView.setText(builder.toString());
      this.calculateDifference();
   }

   /**
    * Differs from showEndDatePicker only in the 0 passed to DateCalculatorDateListener instead of
    * 1.
    */
   private void showStartDatePicker(View view) {
      Calendar calendar = Calendar.getInstance();
      int year = calendar.get(1);
      int month = calendar.get(2);
      int day = calendar.get(5);
      (new DatePickerDialog(this, new DateCalculatorDateListener(this, 0), year, month, day)).show();
   }

   private void showAddDaysPicker(View view) {
      Calendar calendar = Calendar.getInstance();
      int year = calendar.get(1);
      int month = calendar.get(2);
      int day = calendar.get(5);
      (new DatePickerDialog(this, (picker, pickedYear, pickedMonth, pickedDay) -> {
         // Same date formatting as setStartDate, targeting the base date of the add-days part.
         DecimalFormat format = new DecimalFormat(StringDecoder.decode(""));
         TextView dateView = this.textView4;
         StringBuilder builder = new StringBuilder();
         builder.append(format.format((long)pickedYear));
         builder.append(StringDecoder.decode(""));
         builder.append(format.format((long)(pickedMonth + 1)));
         builder.append(StringDecoder.decode(""));
         builder.append(format.format((long)pickedDay));
         dateView.setText(builder.toString());
         // Recomputes immediately, using whatever day count is already typed.
         this.addDaysToDate();
      }, year, month, day)).show();
   }

   // DateSetListener's answer to the add-days picker, whose body stands inline in showAddDaysPicker.
   public static void onDateSelected(DateCalculatorActivity activity, DatePicker picker, int pickedYear, int pickedMonth, int pickedDay) {
      // Builds the same text as the lambda in showAddDaysPicker and then recomputes.
      DecimalFormat format = new DecimalFormat(StringDecoder.decode(""));
      activity.textView4.setText(format.format((long)pickedYear) + StringDecoder.decode("") + format.format((long)(pickedMonth + 1)) + StringDecoder.decode("") + format.format((long)pickedDay));
      activity.addDaysToDate();
   }

   @Override
   @SuppressLint({""})
   public void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      // setContentView must come before ButterKnife.bind, or the lookups find no views.
      this.setContentView(R.layout.activity_date_calculator);
      ButterKnife.bind(this);
      ImmersionBar config = ImmersionBar.with(this);
      config.fitsSystemWindows(true);
      config.statusBarColor(R.color.status_bar_color);
      config.navigationBarColor(R.color.navigation_bar_light);
      config.statusBarDarkFont(true);
      // None of the ImmersionBar settings take effect until init is called.
      config.init();
      this.toolbar.setTitle(this.getString(R.string.calculator));
      // The toolbar must become the support action bar before getSupportActionBar is used,
      // otherwise that call returns null.
      this.setSupportActionBar(this.toolbar);
      this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
      this.getSupportActionBar().setHomeButtonEnabled(true);
      this.toolbar.setNavigationOnClickListener(new DateCalculatorClickListener(this, 0));
      // Tapping cardView1 picks the start date and tapping cardView2 picks the end date.
      this.cardView1.setOnClickListener(v -> openStartDatePicker(this, v));
      this.cardView2.setOnClickListener(v -> openEndDatePicker(this, v));
      // cardView3 goes through DateCalculatorClickListener with tag 1, while the toolbar uses tag
      // 0.
      this.cardView3.setOnClickListener(new DateCalculatorClickListener(this, 1));
      this.textView5.addTextChangedListener(new TextWatcher() {
         @Override
         public void afterTextChanged(Editable editable) {
         }

         @Override
         public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
         }

         @Override
         public void onTextChanged(CharSequence sequence, int start, int before, int count) {
            // Recomputes on every keystroke, so a partly typed or empty count briefly hides the
            // result.
            DateCalculatorActivity.this.addDaysToDate();
         }
      });
   }
}

/*
 * Fills the public view fields of a SettingActivity from a root view: the constructor looks up
 * each id with ViewFinder.findViewAsType, asks for the field's class, and stores the result
 * straight into the activity.
 */
package com.galravan.tools;

import support.StringDecoder;

import binding.ViewFinder;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.google.android.material.card.MaterialCardView;

public class SettingActivity_ViewBinding implements Unbinder
{
    @UiThread public SettingActivity_ViewBinding(SettingActivity beifen, View source)
{beifen.root = ViewFinder.findViewAsType(source, R.id.root, StringDecoder.decode(""), ViewGroup.class);
beifen.toolbar = ViewFinder.findViewAsType(source, R.id.toolbar, StringDecoder.decode(""), Toolbar.class);
beifen.sp = ViewFinder.findViewAsType(source, R.id.spinner, StringDecoder.decode(""), AppCompatSpinner.class);
beifen.qlhc = ViewFinder.findViewAsType(source, R.id.card_1, StringDecoder.decode(""), MaterialCardView.class);
beifen.bjt = ViewFinder.findViewAsType(source, R.id.bjsz_card, StringDecoder.decode(""), MaterialCardView.class);
beifen.gny = ViewFinder.findViewAsType(source, R.id.pt_card,StringDecoder.decode(""), MaterialCardView.class);
beifen.gywm = ViewFinder.findViewAsType(source, R.id.card1, StringDecoder.decode(""), MaterialCardView.class);
beifen.hc = ViewFinder.findViewAsType(source, R.id.cache_text, StringDecoder.decode(""), AppCompatTextView.class);
}
@Override
        public void unbind(){
}
}

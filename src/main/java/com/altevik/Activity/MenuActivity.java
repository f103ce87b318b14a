/*
 * Shows a list screen for one item category and passes the tapped item to a detail screen through
 * static fields. onCreate clears the two text fields on SelectedItem, starts the ad views, sets
 * the title and shows one list section according to SelectedItem.category. It then registers the
 * back arrow and one listener per item view. Each item listener copies its fixed data into
 * SelectedItem and calls openInfoActivity, which gives an empty intent to AdsDisplayHelper. That
 * data is texts, a name literal, a drawable ID and, for weapons, four numbers. SelectedItem is the
 * only shared state, so category must be set before this screen starts, and each item's fields
 * before the next screen opens.
 */
package com.altevik.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.activity.SelectedItem;

import app.ads2.AdsDisplayHelper;
import base.BaseActivity;

import com.eightythreecode.getdiamonds.emotes.tips.R;
import com.altevik.Ads.AdsOther.AdsConstantClass;

/**
 * Menu screen that shows one of several item lists (pets, weapons, bundles, characters, maps or
 * emotes), chosen by SelectedItem.category. Each item's click handler writes fields on SelectedItem
 * and then opens InfoActivity.
 */
public class MenuActivity extends BaseActivity {

    /**
     * Assigned once in onCreate from R.id.tvTitle and written only by the category branch there.
     * It is null until onCreate runs, and because it is public and non-final, code outside this
     * class can read or replace it.
     */
    public TextView titleView;


    // Opens the detail screen for the item stored in SelectedItem, via the interstitial helper.
    public static void openInfoActivity(MenuActivity activity){

        // The intent carries no extras, so the next screen gets nothing through it. Any item data
        // must already be in the static fields on SelectedItem.
        AdsDisplayHelper.showInstanceInterstitial(activity, new Intent(activity, InfoActivity.class), false);
    }

    /**
     * Both the system back key and the ivBack arrow reach this method. It never calls
     * super.onBackPressed(), so it does not close the screen by itself; whether and when the
     * activity finishes is up to AdsDisplayHelper.showBackInterstitial. Because it is final, no
     * subclass can add its own back handling here.
     */
    @Override
    public final void onBackPressed() {
        AdsDisplayHelper.showBackInterstitial(this);
    }

    /**
     * Final, so subclasses get this setup exactly as written. All of it runs once per instance, so
     * each new instance of this screen repeats the ad calls, clears both text fields again and
     * registers fresh listeners on its new views.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // super.onCreate has to come first. setContentView has to run before any findViewById
        // below, because those lookups search the content view and return null when none is set.
        super.onCreate(savedInstanceState);
        // This one layout serves all six categories, so every view ID used in this method, for
        // every category, must exist in it. A missing ID makes findViewById return null. The
        // setVisibility or setOnClickListener call after it then throws NullPointerException,
        // which stops onCreate before the remaining listeners are set.
        setContentView(R.layout.activity_menu_comman);

        // Weapons set no shortText and maps no longText: cleared here, no earlier item's text shows.
        SelectedItem.shortText = SelectedItem.longText = null;

        // The ad calls come after the text reset and before the category check. They therefore run
        // even when category matches no branch, and a null category throws only after they have
        // run.
        AdsDisplayHelper.showNativeAds(this, 120, 1);
        // The banner container is looked up inline from this layout and passed straight to the
        // helper. It is not kept in a field, so nothing else in this class refers to it again.
        AdsDisplayHelper.showBanner(this, findViewById(R.id.bannerLayout));
        // Runs on every onCreate with this activity as the context; whether a dialog actually
        // appears is decided inside AdsConstantClass.
        AdsConstantClass.showTrendingAppDialog(this);

        // The view is found once and kept in titleView, so later code can change the title without
        // another lookup. It is the only view this class keeps in a field.
        titleView = findViewById(R.id.tvTitle);

        // SelectedItem.category must be non-null before this screen is created, because equals on null
        // throws NullPointerException. The match is exact and case-sensitive. For example, "Pet"
        // matches no branch. In that case the title keeps its layout text and no list section is
        // made visible here.
        if (SelectedItem.category.equals("pet")) {

            // Title strings are fixed English literals, unlike the item texts below that come from
            // resources, so the title does not follow the device locale.
            titleView.setText("Pet List");

            // Only the section matching SelectedItem.category is made visible. The other sections keep
            // whatever visibility the layout gives them.
            findViewById(R.id.llPet).setVisibility(View.VISIBLE);

        }else if (SelectedItem.category.equals("weapon")) {

            // The branches exclude each other: once one literal matches, the later equals calls
            // are skipped. At most one section is made visible and the title is written at most
            // once.
            titleView.setText("Weapon List");
            findViewById(R.id.llWeapons).setVisibility(View.VISIBLE);
        }
        else if (SelectedItem.category.equals("bundle")) {
            // Adding a category needs another else-if here with its own literal, title and section
            // ID, plus its item listeners below. Registering the listeners alone makes nothing
            // visible.
            titleView.setText("Bundle List");
            findViewById(R.id.llBundles).setVisibility(View.VISIBLE);
        }
        else if (SelectedItem.category.equals("character")) {
            titleView.setText("Character List");
            findViewById(R.id.llCharacters).setVisibility(View.VISIBLE);
        }
        else if (SelectedItem.category.equals("map")) {
            titleView.setText("Map List");
            findViewById(R.id.llMaps).setVisibility(View.VISIBLE);
        }
        else if (SelectedItem.category.equals("emote")) {
            titleView.setText("Emote List");
            // Whichever branch ran, every listener below is still registered, including those for
            // the categories that are not shown.
            findViewById(R.id.llEmotes).setVisibility(View.VISIBLE);
        }


        // The arrow calls onBackPressed() rather than finish(), so a tap on it and the system back
        // key take the same back interstitial path.
        findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Inside the anonymous listener this resolves to MenuActivity.onBackPressed,
                // because View.OnClickListener declares no such method, so the override above is
                // the one that runs.
                onBackPressed();
            }
        });


// Every item handler follows the same order: assign the fields on SelectedItem first, then call
// openInfoActivity. If the fields were assigned after the call, the fields would still hold the
// previous item's values when InfoActivity starts.
findViewById(R.id.ivAgent).setOnClickListener(new View.OnClickListener() {
    // Every listener below is an anonymous inner class that holds a reference to this activity for
    // as long as its view keeps the listener. Click callbacks run one at a time on the main
    // thread, so the writes of two handlers never interleave and the last item tapped wins.
    @Override
    public void onClick(View view) {
        // shortText and longText are read from resources on every click, so they follow the current locale
        // and configuration.
        SelectedItem.shortText = getResources().getString(R.string.AGENT_HOP_small);
        // getString returns a plain String, so any styling markup in the resource text is dropped.
        // The _small resource goes to shortText and the plain key to longText, and every handler
        // in the pet block keeps that pairing.
        SelectedItem.longText = getResources().getString(R.string.AGENT_HOP);
        // name gets a fixed literal, and each handler uses a different one. It is not read from
        // resources, so it does not change with the locale.
        SelectedItem.name = "Agent";
        // imageResId receives an int drawable resource ID, not a loaded Drawable.
        SelectedItem.imageResId = R.drawable.ic_agent_hop_in;
        // MenuActivity.this is required here. A bare this would be the listener object, and
        // openInfoActivity expects a MenuActivity.
        openInfoActivity(MenuActivity.this);
    }
});

// The pet block repeats this handler shape through ivZasil, each with its own string pair, name
// literal and drawable. The handlers share no code, so a change to what a pet passes on has to be
// made in every one of them.
findViewById(R.id.ivBeaston).setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {
        SelectedItem.shortText = getResources().getString(R.string.BEASTON_small);
        SelectedItem.longText = getResources().getString(R.string.BEASTON);
        SelectedItem.name = "Beaston";
        SelectedItem.imageResId = R.drawable.ic_beaston_in;
        openInfoActivity(MenuActivity.this);
    }
});

findViewById(R.id.ivDetectivePanda).setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {
        SelectedItem.shortText = getResources().getString(R.string.DETECTIVE_PANDA_small);
        SelectedItem.longText = getResources().getString(R.string.DETECTIVE_PANDA);
        SelectedItem.name = "DetectivePanda";
        // The field's int type would also accept an R.string or R.id value. Only the constant
        // chosen in each handler keeps the stored value a drawable ID.
        SelectedItem.imageResId = R.drawable.ic_detective_panda_in;

        openInfoActivity(MenuActivity.this);
    }
});

findViewById(R.id.ivDRBeanie).setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {
        SelectedItem.shortText = getResources().getString(R.string.DRBEANIE_small);
        SelectedItem.longText = getResources().getString(R.string.DRBEANIE);
        // Name literals join words without spaces and keep their own letter case, as "DRBeanie"
        // shows. Anything that compares or looks items up by name must use this exact spelling.
        SelectedItem.name = "DRBeanie";
        SelectedItem.imageResId = R.drawable.ic_dr_beanie_in;
        openInfoActivity(MenuActivity.this);
    }
});

findViewById(R.id.ivDreki).setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {
        SelectedItem.shortText = getResources().getString(R.string.DREKI_small);
        SelectedItem.longText = getResources().getString(R.string.DREKI);
        SelectedItem.name = "Dreki";
        SelectedItem.imageResId = R.drawable.ic_dreki_in;
        openInfoActivity(MenuActivity.this);
    }
});

findViewById(R.id.ivFalco).setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {
        SelectedItem.shortText = getResources().getString(R.string.FALCO_small);
        SelectedItem.longText = getResources().getString(R.string.FALCO);
        // Each handler reads its resources at tap time, not in onCreate. An item's text is read
        // only when that item is tapped, and items never tapped never read theirs.
        SelectedItem.name = "Falco";
        SelectedItem.imageResId = R.drawable.ic_falco_in;
        openInfoActivity(MenuActivity.this);
    }
});

findViewById(R.id.ivFang).setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {
        SelectedItem.shortText = getResources().getString(R.string.FANG_small);
        SelectedItem.longText = getResources().getString(R.string.FANG);
        SelectedItem.name = "Fang";
        SelectedItem.imageResId = R.drawable.ic_fang_in;
        openInfoActivity(MenuActivity.this);
    }
});

findViewById(R.id.ivFinn).setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {
        SelectedItem.shortText = getResources().getString(R.string.FINN_small);
        SelectedItem.longText = getResources().getString(R.string.FINN);
        SelectedItem.name = "Finn";
        SelectedItem.imageResId = R.drawable.ic_finn_in;
        openInfoActivity(MenuActivity.this);
    }
});

findViewById(R.id.ivFlash).setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {
        SelectedItem.shortText = getResources().getString(R.string.FLASH_small);
        SelectedItem.longText = getResources().getString(R.string.FLASH);
        SelectedItem.name = "Flash";
        SelectedItem.imageResId = R.drawable.ic_flash_in;
        openInfoActivity(MenuActivity.this);
    }
});

findViewById(R.id.ivHoot).setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {
        SelectedItem.shortText = getResources().getString(R.string.HOOT_small);
        SelectedItem.longText = getResources().getString(R.string.HOOT);
        SelectedItem.name = "Hoot";
        SelectedItem.imageResId = R.drawable.ic_hoot_in;
        openInfoActivity(MenuActivity.this);
    }
});

findViewById(R.id.ivMoony).setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {
        SelectedItem.shortText = getResources().getString(R.string.MOONY_small);
        SelectedItem.longText = getResources().getString(R.string.MOONY);
        SelectedItem.name = "Moony";
        SelectedItem.imageResId = R.drawable.ic_moony_in;
        openInfoActivity(MenuActivity.this);
    }
});

findViewById(R.id.ivMrWaggor).setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {
        SelectedItem.shortText = getResources().getString(R.string.MRWAGGOR_small);
        SelectedItem.longText = getResources().getString(R.string.MRWAGGOR);
        SelectedItem.name = "MrWaggor";
        SelectedItem.imageResId = R.drawable.ic_mr_waggor_in;
        openInfoActivity(MenuActivity.this);
    }
});

findViewById(R.id.ivNightPanther).setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {
        SelectedItem.shortText = getResources().getString(R.string.NIGHT_PANTHER_small);
        SelectedItem.longText = getResources().getString(R.string.NIGHT_PANTHER);
        // The name literal is chosen separately from the resource keys, here NIGHT_PANTHER and
        // ic_night_panther_in. Renaming a resource does not change the stored name, and renaming
        // the name does not change the resources.
        SelectedItem.name = "NightPanther";
        SelectedItem.imageResId = R.drawable.ic_night_panther_in;
        openInfoActivity(MenuActivity.this);
    }
});

findViewById(R.id.ivOttero).setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {
        SelectedItem.shortText = getResources().getString(R.string.OTTERO_small);
        SelectedItem.longText = getResources().getString(R.string.OTTERO);
        SelectedItem.name = "Ottero";
        SelectedItem.imageResId = R.drawable.ic_ottero_in;
        openInfoActivity(MenuActivity.this);
    }
});

findViewById(R.id.ivRobo).setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {
        SelectedItem.shortText = getResources().getString(R.string.ROBO_small);
        SelectedItem.longText = getResources().getString(R.string.ROBO);
        SelectedItem.name = "Robo";
        SelectedItem.imageResId = R.drawable.ic_robo_in;
        openInfoActivity(MenuActivity.this);
    }
});

findViewById(R.id.ivRockie).setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {
        SelectedItem.shortText = getResources().getString(R.string.ROCKIE_small);
        SelectedItem.longText = getResources().getString(R.string.ROCKIE);
        SelectedItem.name = "Rockie";
        SelectedItem.imageResId = R.drawable.ic_rockie_in;
        openInfoActivity(MenuActivity.this);
    }
});

findViewById(R.id.ivSenseiTig).setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {
        SelectedItem.shortText = getResources().getString(R.string.SENSEI_TIG_small);
        SelectedItem.longText = getResources().getString(R.string.SENSEI_TIG);
        SelectedItem.name = "SenseiTig";
        SelectedItem.imageResId = R.drawable.ic_sensei_tig_in;
        openInfoActivity(MenuActivity.this);
    }
});

findViewById(R.id.ivShiba).setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {
        SelectedItem.shortText = getResources().getString(R.string.SHIBA_small);
        SelectedItem.longText = getResources().getString(R.string.SHIBA);
        SelectedItem.name = "Shiba";
        SelectedItem.imageResId = R.drawable.ic_shiba_in;
        openInfoActivity(MenuActivity.this);
    }
});

findViewById(R.id.ivSpiritFox).setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {
        SelectedItem.shortText = getResources().getString(R.string.SPIRIT_FOX_small);
        SelectedItem.longText = getResources().getString(R.string.SPIRIT_FOX);
        SelectedItem.name = "SpiritFox";
        SelectedItem.imageResId = R.drawable.ic_spirit_fox_in;
        openInfoActivity(MenuActivity.this);
    }
});

findViewById(R.id.ivYeti).setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {
        SelectedItem.shortText = getResources().getString(R.string.YETI_small);
        SelectedItem.longText = getResources().getString(R.string.YETI);
        SelectedItem.name = "Yeti";
        SelectedItem.imageResId = R.drawable.ic_yeti_in;
        openInfoActivity(MenuActivity.this);
    }
});

findViewById(R.id.ivZasil).setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {
        SelectedItem.shortText = getResources().getString(R.string.ZASIL_small);
        SelectedItem.longText = getResources().getString(R.string.ZASIL);
        SelectedItem.name = "Zasil";
        SelectedItem.imageResId = R.drawable.ic_zasil_in;
        // ivZasil closes the pet block. The handlers after it are for weapons, and each of them
        // writes the four number fields first.
        openInfoActivity(MenuActivity.this);
    }
});

findViewById(R.id.ivRgs50).setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {

        // Each weapon handler sets damage, magazine, range and accuracy. This keeps the numbers from an
        // earlier weapon from mixing with this one. If a new weapon handler sets only some of
        // them, the rest keep the last weapon's values.
        SelectedItem.damage = 90;
        SelectedItem.magazine = 3;
        SelectedItem.range = 100;
        SelectedItem.accuracy = 90;


        // Weapon handlers set no shortText; onCreate cleared it, so a weapon shows no first text.
        SelectedItem.longText = getResources().getString(R.string.RGS50);
        // Weapon name literals keep digits and case as typed, such as "Rgs50", while the string
        // key is upper case (RGS50). Neither is derived from the other.
        SelectedItem.name = "Rgs50";
        SelectedItem.imageResId = R.drawable.ic_rgs50_in;
        openInfoActivity(MenuActivity.this);
    }
});

findViewById(R.id.ivMgl140).setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {

        SelectedItem.damage = 90;
        SelectedItem.magazine = 5;
        SelectedItem.range = 51;
        SelectedItem.accuracy = 90;


        SelectedItem.longText = getResources().getString(R.string.MGL140);
        SelectedItem.name = "Mgl140";
        SelectedItem.imageResId = R.drawable.ic_mgl140_in;
        openInfoActivity(MenuActivity.this);
    }
});

findViewById(R.id.ivM79).setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {

        // Worked trace: tapping Rgs50 stores 90, 3, 100 and 90. Tapping M79 afterwards overwrites
        // them with 84, 1, 51 and 90, so the next screen sees only M79's numbers.
        SelectedItem.damage = 84;
        SelectedItem.magazine = 1;
        SelectedItem.range = 51;
        SelectedItem.accuracy = 90;


        SelectedItem.longText = getResources().getString(R.string.M79);
        SelectedItem.name = "M79";
        SelectedItem.imageResId = R.drawable.ic_m79_in;
        openInfoActivity(MenuActivity.this);
    }
});

findViewById(R.id.ivGatling).setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {

        SelectedItem.damage = 55;
        // magazine is not capped to the scale the other weapons use. Here it is 1200, while the others
        // run from 1 to 100. Anything that reads it as a bounded number has to handle this.
        SelectedItem.magazine = 1200;
        // Gatling's range and accuracy, 84 and 79, lie within the spread of the other weapons,
        // which run from 15 to 100 for range and 17 to 90 for accuracy. Only its magazine falls
        // far outside.
        SelectedItem.range = 84;
        SelectedItem.accuracy = 79;


        // The key Gatling is mixed case while most weapon keys are upper case. R field names match
        // resource names exactly, including case.
        SelectedItem.longText = getResources().getString(R.string.Gatling);
        SelectedItem.name = "Gatling";
        SelectedItem.imageResId = R.drawable.ic_gatling_in;
        openInfoActivity(MenuActivity.this);
    }
});

findViewById(R.id.ivM60).setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {

        SelectedItem.damage = 56;
        SelectedItem.magazine = 60;
        SelectedItem.range = 65;
        SelectedItem.accuracy = 43;


        SelectedItem.longText = getResources().getString(R.string.M60);
        SelectedItem.name = "M60";
        SelectedItem.imageResId = R.drawable.ic_m60_in;
        openInfoActivity(MenuActivity.this);
    }
});

findViewById(R.id.ivM249).setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {

        SelectedItem.damage = 57;
        SelectedItem.magazine = 100;
        SelectedItem.range = 76;
        SelectedItem.accuracy = 67;


        SelectedItem.longText = getResources().getString(R.string.M249);
        SelectedItem.name = "M249";
        SelectedItem.imageResId = R.drawable.ic_m249_in;
        openInfoActivity(MenuActivity.this);
    }
});

findViewById(R.id.ivKoed).setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {

        SelectedItem.damage = 59;
        SelectedItem.magazine = 80;
        SelectedItem.range = 73;
        SelectedItem.accuracy = 60;


        SelectedItem.longText = getResources().getString(R.string.KORD);
        // The stored name is "Koed", while the string and drawable keys are KORD and ic_kord_in.
        // The three are set independently, so each must be changed on its own.
        SelectedItem.name = "Koed";
        SelectedItem.imageResId = R.drawable.ic_kord_in;
        openInfoActivity(MenuActivity.this);
    }
});

findViewById(R.id.ivCg15).setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {

        SelectedItem.damage = 50;
        SelectedItem.magazine = 20;
        SelectedItem.range = 71;
        SelectedItem.accuracy = 44;


        SelectedItem.longText = getResources().getString(R.string.CG15);
        SelectedItem.name = "CG15";
        SelectedItem.imageResId = R.drawable.ic_cg15_in;
        openInfoActivity(MenuActivity.this);
    }
});

findViewById(R.id.ivP90).setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {

        SelectedItem.damage = 49;
        SelectedItem.magazine = 50;
        SelectedItem.range = 27;
        // Two weapons may carry the same numbers: P90 and Vss both have range 27 and accuracy 27.
        // Nothing here requires the values to be unique.
        SelectedItem.accuracy = 27;


        SelectedItem.longText = getResources().getString(R.string.P90);
        SelectedItem.name = "P90";
        SelectedItem.imageResId = R.drawable.ic_p90_in;
        openInfoActivity(MenuActivity.this);
    }
});

findViewById(R.id.ivMp40).setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {

        SelectedItem.damage = 48;
        SelectedItem.magazine = 20;
        SelectedItem.range = 22;
        SelectedItem.accuracy = 42;


        SelectedItem.longText = getResources().getString(R.string.MP40);
        SelectedItem.name = "Mp40";
        SelectedItem.imageResId = R.drawable.ic_mp40_in;
        openInfoActivity(MenuActivity.this);
    }
});

findViewById(R.id.ivUmp).setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {

        SelectedItem.damage = 50;
        SelectedItem.magazine = 30;
        SelectedItem.range = 24;
        SelectedItem.accuracy = 54;


        SelectedItem.longText = getResources().getString(R.string.UMP);
        SelectedItem.name = "Ump";
        SelectedItem.imageResId = R.drawable.ic_ump_in;
        openInfoActivity(MenuActivity.this);
    }
});

findViewById(R.id.ivVss).setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {

        SelectedItem.damage = 48;
        SelectedItem.magazine = 30;
        SelectedItem.range = 27;
        SelectedItem.accuracy = 27;


        SelectedItem.longText = getResources().getString(R.string.VSS);
        SelectedItem.name = "Vss";
        SelectedItem.imageResId = R.drawable.ic_vss_in;
        openInfoActivity(MenuActivity.this);
    }
});

findViewById(R.id.ivThompson).setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {

        SelectedItem.damage = 54;
        SelectedItem.magazine = 15;
        SelectedItem.range = 72;
        SelectedItem.accuracy = 73;


        SelectedItem.longText = getResources().getString(R.string.THOMPSON);
        SelectedItem.name = "Thompson";
        SelectedItem.imageResId = R.drawable.ic_thompson_in;
        openInfoActivity(MenuActivity.this);
    }
});


findViewById(R.id.ivVector).setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {

        SelectedItem.damage = 50;
        SelectedItem.magazine = 42;
        SelectedItem.range = 24;
        SelectedItem.accuracy = 42;


        SelectedItem.longText = getResources().getString(R.string.VECTOR);
        SelectedItem.name = "Vector";
        SelectedItem.imageResId = R.drawable.ic_vector_in;
        openInfoActivity(MenuActivity.this);
    }
});

findViewById(R.id.ivMag7).setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {

        SelectedItem.damage = 47;
        SelectedItem.magazine = 20;
        SelectedItem.range = 33;
        SelectedItem.accuracy = 61;


        SelectedItem.longText = getResources().getString(R.string.MAG7);
        SelectedItem.name = "Mag7";
        // Drawable names can add underscores that the name literal lacks, as with ic_mag_7_in for
        // "Mag7". The image is picked by its R constant and is never built from the name.
        SelectedItem.imageResId = R.drawable.ic_mag_7_in;
        openInfoActivity(MenuActivity.this);
    }
});

findViewById(R.id.ivMac10).setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {

        SelectedItem.damage = 89;
        SelectedItem.magazine = 8;
        SelectedItem.range = 15;
        SelectedItem.accuracy = 17;


        SelectedItem.longText = getResources().getString(R.string.MAC10);
        SelectedItem.name = "Mac10";
        SelectedItem.imageResId = R.drawable.ic_mac_10_in;
        openInfoActivity(MenuActivity.this);
    }
});

findViewById(R.id.ivBizon).setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {

        SelectedItem.damage = 49;
        SelectedItem.magazine = 30;
        SelectedItem.range = 25;
        SelectedItem.accuracy = 51;


        SelectedItem.longText = getResources().getString(R.string.BIZON);
        SelectedItem.name = "Bizon";
        SelectedItem.imageResId = R.drawable.ic_bizon_in;
        openInfoActivity(MenuActivity.this);
    }
});

findViewById(R.id.ivM4a1).setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {

        SelectedItem.damage = 54;
        SelectedItem.magazine = 30;
        SelectedItem.range = 28;
        SelectedItem.accuracy = 17;


        SelectedItem.longText = getResources().getString(R.string.M4A1);
        SelectedItem.name = "M4a1";
        SelectedItem.imageResId = R.drawable.ic_m4a1_in;
        openInfoActivity(MenuActivity.this);
    }
});

findViewById(R.id.ivAk).setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {

        SelectedItem.damage = 54;
        SelectedItem.magazine = 30;
        SelectedItem.range = 68;
        SelectedItem.accuracy = 55;


        SelectedItem.longText = getResources().getString(R.string.AK);
        SelectedItem.name = "Ak";
        SelectedItem.imageResId = R.drawable.ic_ak_in;
        openInfoActivity(MenuActivity.this);
    }
});

findViewById(R.id.ivGroza).setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {

        SelectedItem.damage = 61;
        SelectedItem.magazine = 30;
        SelectedItem.range = 72;
        SelectedItem.accuracy = 41;


        SelectedItem.longText = getResources().getString(R.string.GROZA);
        SelectedItem.name = "Groza";
        SelectedItem.imageResId = R.drawable.ic_groza_in;
        openInfoActivity(MenuActivity.this);
    }
});

findViewById(R.id.ivM14).setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {

        SelectedItem.damage = 61;
        SelectedItem.magazine = 30;
        SelectedItem.range = 77;
        SelectedItem.accuracy = 52;


        SelectedItem.longText = getResources().getString(R.string.M14);
        SelectedItem.name = "M14";
        SelectedItem.imageResId = R.drawable.ic_m14_in;
        // M14 and Groza share damage 61 and magazine 30 but differ in range and accuracy. Each
        // handler writes its own literals rather than copying another weapon's.
        openInfoActivity(MenuActivity.this);
    }
});

findViewById(R.id.ivScar).setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {

        SelectedItem.damage = 75;
        SelectedItem.magazine = 24;
        SelectedItem.range = 83;
        SelectedItem.accuracy = 57;


        SelectedItem.longText = getResources().getString(R.string.SCAR);
        SelectedItem.name = "Scar";
        SelectedItem.imageResId = R.drawable.ic_scar_in;
        openInfoActivity(MenuActivity.this);
    }
});

findViewById(R.id.ivPlasma).setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {

        SelectedItem.damage = 54;
        SelectedItem.magazine = 48;
        SelectedItem.range = 68;
        SelectedItem.accuracy = 50;


        SelectedItem.longText = getResources().getString(R.string.PLASMA);
        SelectedItem.name = "Plasma";
        SelectedItem.imageResId = R.drawable.ic_plasma_in;
        openInfoActivity(MenuActivity.this);
    }
});

findViewById(R.id.ivAug).setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {

        SelectedItem.damage = 65;
        SelectedItem.magazine = 35;
        SelectedItem.range = 58;
        SelectedItem.accuracy = 55;


        SelectedItem.longText = getResources().getString(R.string.AUG);
        SelectedItem.name = "Aug";
        SelectedItem.imageResId = R.drawable.ic_aug_in;
        // ivAug is the last weapon handler. The bundle items that follow write no numbers.
        openInfoActivity(MenuActivity.this);
    }
});


// Bundle handlers read both texts from resources, _short for shortText and _long_desc for
// longText. Like pets, they leave the four weapon numbers as they were.
findViewById(R.id.ivBunny).setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {
        SelectedItem.shortText = getResources().getString(R.string.Bunny_short);
        SelectedItem.longText = getResources().getString(R.string.Bunny_long_desc);
        SelectedItem.name = "Bunny";
        SelectedItem.imageResId = R.drawable.ic_bunny_in;
        openInfoActivity(MenuActivity.this);
    }
});

findViewById(R.id.ivRedCriminal).setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {
        SelectedItem.shortText = getResources().getString(R.string.Red_criminal_short);
        SelectedItem.longText = getResources().getString(R.string.Red_criminal_long_desc);
        SelectedItem.name = "RedCriminal";
        SelectedItem.imageResId = R.drawable.ic_red_criminal_in;
        // Bundle names such as "RedCriminal" drop the underscore and lower case used in the
        // resource keys.
        openInfoActivity(MenuActivity.this);
    }
});

findViewById(R.id.ivHipHop).setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {
        SelectedItem.shortText = getResources().getString(R.string.Hip_hop_short);
        SelectedItem.longText = getResources().getString(R.string.Hip_hop_long_desc);
        SelectedItem.name = "HipHop";
        SelectedItem.imageResId = R.drawable.ic_hiphop_in;
        openInfoActivity(MenuActivity.this);
    }
});

findViewById(R.id.ivSakura).setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {
        SelectedItem.shortText = getResources().getString(R.string.sakura_short);
        SelectedItem.longText = getResources().getString(R.string.sakura_long_desc);
        SelectedItem.name = "Sakura";
        SelectedItem.imageResId = R.drawable.ic_sakura_in;
        openInfoActivity(MenuActivity.this);
    }
});

findViewById(R.id.ivCobra).setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {
        SelectedItem.shortText = getResources().getString(R.string.Cobra_short);
        // Cobra_short and cobra_long_desc differ in the case of their first letter. Resource names
        // are case-sensitive, so each R constant must be written exactly as its resource is named.
        SelectedItem.longText = getResources().getString(R.string.cobra_long_desc);
        SelectedItem.name = "Cobra";
        SelectedItem.imageResId = R.drawable.ic_cobra_in;
        openInfoActivity(MenuActivity.this);
    }
});

findViewById(R.id.ivAlok).setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {
        // From here on, character handlers set shortText from a literal, not a resource. These
        // texts are not localized, and they are kept exactly as typed, including letter case.
        SelectedItem.shortText = "WORLD-FAMOUS DJ";
        SelectedItem.longText = getResources().getString(R.string.ALOK);
        SelectedItem.name = "Alok";
        SelectedItem.imageResId = R.drawable.ic_alok_in;
        openInfoActivity(MenuActivity.this);
    }
});

findViewById(R.id.ivAndrew).setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {
        SelectedItem.shortText = "EX-POLICE OFFICER";
        // longText for characters still comes from resources while shortText is a fixed literal.
        // When the device locale differs from the language of the literals, a character's two
        // texts can appear in different languages.
        SelectedItem.longText = getResources().getString(R.string.ANDREW);
        SelectedItem.name = "Andrew";
        SelectedItem.imageResId = R.drawable.ic_andrew_in;
        openInfoActivity(MenuActivity.this);
    }
});

findViewById(R.id.ivAPatroa).setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {
        // This literal has a leading and a trailing space, and they are part of the value stored
        // in shortText. Comparing it to a trimmed string or a resource will not give a match.
        SelectedItem.shortText = " Music Shop Boss ";
        SelectedItem.longText = getResources().getString(R.string.A_PATROA);
        SelectedItem.name = "APatroa";
        SelectedItem.imageResId = R.drawable.ic_a_patroa_in;
        openInfoActivity(MenuActivity.this);
    }
});

findViewById(R.id.ivCaroline).setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {
        SelectedItem.shortText = "MISS HIGH AND MIGHTY";
        SelectedItem.longText = getResources().getString(R.string.CAROLINE);
        SelectedItem.name = "Caroline";
        SelectedItem.imageResId = R.drawable.ic_caroline_in;
        openInfoActivity(MenuActivity.this);
    }
});

findViewById(R.id.ivChrono).setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {
        SelectedItem.shortText = "BOUNTY HUNTER";
        SelectedItem.longText = getResources().getString(R.string.CHRONO);
        SelectedItem.name = "Chrono";
        SelectedItem.imageResId = R.drawable.ic_chrono_in;
        openInfoActivity(MenuActivity.this);
    }
});

findViewById(R.id.ivDasha).setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {
        SelectedItem.shortText = "SECRET DEALER";
        SelectedItem.longText = getResources().getString(R.string.DASHA);
        SelectedItem.name = "Dasha";
        SelectedItem.imageResId = R.drawable.ic_dasha_in;
        openInfoActivity(MenuActivity.this);
    }
});

findViewById(R.id.ivDBee).setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {
        // This literal also starts with a space, and the space is kept in shortText.
        SelectedItem.shortText = " BEAT MAKER";
        SelectedItem.longText = getResources().getString(R.string.D_BEE);
        SelectedItem.name = "DBee";
        SelectedItem.imageResId = R.drawable.ic_d_bee_in;
        openInfoActivity(MenuActivity.this);
    }
});

findViewById(R.id.ivDimitri).setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {
        // Literal lengths range from one word to several, as here. No length limit or truncation
        // is applied before the value is stored.
        SelectedItem.shortText = "SOUND ENGINEER AND MUSICIAN";
        SelectedItem.longText = getResources().getString(R.string.DIMITRI);
        SelectedItem.name = "Dimitri";
        SelectedItem.imageResId = R.drawable.ic_dimitri_in;
        openInfoActivity(MenuActivity.this);
    }
});

findViewById(R.id.ivHayato).setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {
        SelectedItem.shortText = "SAMURAI HEIR";
        SelectedItem.longText = getResources().getString(R.string.HAYATO);
        SelectedItem.name = "Hayato";
        SelectedItem.imageResId = R.drawable.ic_hayato_in;
        openInfoActivity(MenuActivity.this);
    }
});

findViewById(R.id.ivHomer).setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {
        SelectedItem.shortText = "Blind Assassin";
        SelectedItem.longText = getResources().getString(R.string.HOMER);
        SelectedItem.name = "Homer";
        SelectedItem.imageResId = R.drawable.ic_homer_in;
        openInfoActivity(MenuActivity.this);
    }
});

findViewById(R.id.ivIris).setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {
        SelectedItem.shortText = "Mission Oprator";
        SelectedItem.longText = getResources().getString(R.string.IRIS);
        SelectedItem.name = "Iris";
        SelectedItem.imageResId = R.drawable.ic_iris_in;
        openInfoActivity(MenuActivity.this);
    }
});

findViewById(R.id.ivJBieds).setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {
        SelectedItem.shortText = "Adventurous Songster";
        SelectedItem.longText = getResources().getString(R.string.BIEBS);
        SelectedItem.name = "JBieds";
        SelectedItem.imageResId = R.drawable.ic_j_bieds_in;
        openInfoActivity(MenuActivity.this);
    }
});

findViewById(R.id.ivJota).setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {
        SelectedItem.shortText = "PARKOUR EXPERT";
        SelectedItem.longText = getResources().getString(R.string.JOTA);
        SelectedItem.name = "Jota";
        SelectedItem.imageResId = R.drawable.ic_jota_in;
        openInfoActivity(MenuActivity.this);
    }
});

findViewById(R.id.ivK).setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {
        // The & is plain text inside a Java literal. If this text is moved into an XML string
        // resource, it has to be written as &amp; there.
        SelectedItem.shortText = "PROFESSOR & JIUJITSU EXPERT";
        SelectedItem.longText = getResources().getString(R.string.K);
        SelectedItem.name = "K";
        SelectedItem.imageResId = R.drawable.ic_k_in;
        openInfoActivity(MenuActivity.this);
    }
});

findViewById(R.id.ivKelly).setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {
        SelectedItem.shortText = "TRACK SPRINTER";
        SelectedItem.longText = getResources().getString(R.string.KELLY);
        SelectedItem.name = "Kelly";
        SelectedItem.imageResId = R.drawable.ic_kelly_in;
        openInfoActivity(MenuActivity.this);
    }
});

findViewById(R.id.ivKenta).setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {
        SelectedItem.shortText = "Bladesmith";
        SelectedItem.longText = getResources().getString(R.string.KENTA);
        SelectedItem.name = "Kenta";
        SelectedItem.imageResId = R.drawable.ic_kenta_in;
        openInfoActivity(MenuActivity.this);
    }
});

findViewById(R.id.ivLaura).setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {
        SelectedItem.shortText = "SPECIAL AGENT";
        SelectedItem.longText = getResources().getString(R.string.LAURA);
        SelectedItem.name = "Laura";
        SelectedItem.imageResId = R.drawable.ic_laura_in;
        openInfoActivity(MenuActivity.this);
    }
});

findViewById(R.id.ivLeon).setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {
        SelectedItem.shortText = "BASKETBALLER";
        SelectedItem.longText = getResources().getString(R.string.LEON);
        SelectedItem.name = "Leon";
        SelectedItem.imageResId = R.drawable.ic_leon_in;
        openInfoActivity(MenuActivity.this);
    }
});

findViewById(R.id.ivLuna).setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {
        SelectedItem.shortText = "GUILD LEADER";
        SelectedItem.longText = getResources().getString(R.string.Luna);
        SelectedItem.name = "Luna";
        SelectedItem.imageResId = R.drawable.ic_luna_in;
        openInfoActivity(MenuActivity.this);
    }
});

findViewById(R.id.ivLuqueta).setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {
        SelectedItem.shortText = "SOCCER STAR";
        SelectedItem.longText = getResources().getString(R.string.LUQUETA);
        SelectedItem.name = "Luqueta";
        SelectedItem.imageResId = R.drawable.ic_luqueta_in;
        openInfoActivity(MenuActivity.this);
    }
});

findViewById(R.id.ivMaro).setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {
        SelectedItem.shortText = "FALCONER";
        SelectedItem.longText = getResources().getString(R.string.MARO);
        SelectedItem.name = "Maro";
        SelectedItem.imageResId = R.drawable.ic_maro_in;
        openInfoActivity(MenuActivity.this);
    }
});

findViewById(R.id.ivMaxim).setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {
        SelectedItem.shortText = "SPEED EATER";
        SelectedItem.longText = getResources().getString(R.string.MAXIM);
        SelectedItem.name = "Maxim";
        SelectedItem.imageResId = R.drawable.ic_maxim_in;
        openInfoActivity(MenuActivity.this);
    }
});

findViewById(R.id.ivMisha).setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {
        SelectedItem.shortText = "RACECAR DRIVER";
        SelectedItem.longText = getResources().getString(R.string.MISHA);
        SelectedItem.name = "Misha";
        SelectedItem.imageResId = R.drawable.ic_misha_in;
        openInfoActivity(MenuActivity.this);
    }
});

findViewById(R.id.ivMoco).setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {
        // There is no default shortText between taps. A character handler that left this line out
        // would pass on the text of the character tapped before it.
        SelectedItem.shortText = "HACKER";
        SelectedItem.longText = getResources().getString(R.string.MOCO);
        SelectedItem.name = "Moco";
        SelectedItem.imageResId = R.drawable.ic_moco_in;
        openInfoActivity(MenuActivity.this);
    }
});

findViewById(R.id.ivNairi).setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {
        SelectedItem.shortText = "Climate Change Researcher";
        SelectedItem.longText = getResources().getString(R.string.NAIRI);
        SelectedItem.name = "Nairi";
        SelectedItem.imageResId = R.drawable.ic_nairi_in;
        openInfoActivity(MenuActivity.this);
    }
});

findViewById(R.id.ivOtho).setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {
        SelectedItem.shortText = "MEMORY MASTER";
        SelectedItem.longText = getResources().getString(R.string.OTHO);
        SelectedItem.name = "Otho";
        SelectedItem.imageResId = R.drawable.ic_otho_in;
        openInfoActivity(MenuActivity.this);
    }
});

findViewById(R.id.ivRafael).setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {
        SelectedItem.shortText = "GUN FOR HIRE";
        SelectedItem.longText = getResources().getString(R.string.RAFAEL);
        SelectedItem.name = "Rafael";
        SelectedItem.imageResId = R.drawable.ic_rafael_in;
        openInfoActivity(MenuActivity.this);
    }
});

findViewById(R.id.ivShirou).setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {
        SelectedItem.shortText = "APP-DELIVERY BOY";
        SelectedItem.longText = getResources().getString(R.string.SHIROU);
        SelectedItem.name = "Shirou";
        SelectedItem.imageResId = R.drawable.ic_shirou_in;
        openInfoActivity(MenuActivity.this);
    }
});

findViewById(R.id.ivSkyler).setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {
        SelectedItem.shortText = "ENTERTAINMENT CEO";
        SelectedItem.longText = getResources().getString(R.string.SKYLER);
        SelectedItem.name = "Skyler";
        SelectedItem.imageResId = R.drawable.ic_skyler_in;
        openInfoActivity(MenuActivity.this);
    }
});

findViewById(R.id.ivSteffie).setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {
        SelectedItem.shortText = "GRAFFITI ARTIST";
        SelectedItem.longText = getResources().getString(R.string.STEFFIE);
        SelectedItem.name = "Steffie";
        SelectedItem.imageResId = R.drawable.ic_steffie_in;
        openInfoActivity(MenuActivity.this);
    }
});

findViewById(R.id.ivTatsuya).setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {
        SelectedItem.shortText = "IMPULSIVE HOTHEAD";
        SelectedItem.longText = getResources().getString(R.string.TATSUYA);
        SelectedItem.name = "Tatsuya";
        SelectedItem.imageResId = R.drawable.ic_tatsuya_in;
        openInfoActivity(MenuActivity.this);
    }
});

findViewById(R.id.ivThiva).setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {
        SelectedItem.shortText = "LEAD SINGER AND MUSICIAN";
        SelectedItem.longText = getResources().getString(R.string.THIVA);
        SelectedItem.name = "Thiva";
        SelectedItem.imageResId = R.drawable.ic_thiva_in;
        openInfoActivity(MenuActivity.this);
    }
});

findViewById(R.id.ivXayne).setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {
        // ivXayne is the last character handler. The map handlers that follow read shortText from
        // resources again.
        SelectedItem.shortText = "EXTREME ATHLETE";
        SelectedItem.longText = getResources().getString(R.string.XAYNE);
        SelectedItem.name = "Xayne";
        SelectedItem.imageResId = R.drawable.ic_xayne_in;
        openInfoActivity(MenuActivity.this);
    }
});

findViewById(R.id.ivNexterra).setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {
        // Maps set shortText, name and imageResId but not longText, which onCreate cleared, so a map shows
        // no long text.
        SelectedItem.shortText = getResources().getString(R.string.NeXTerra);
        SelectedItem.name = "Nexterra";
        SelectedItem.imageResId = R.drawable.ic_nexterra_in;
        openInfoActivity(MenuActivity.this);
    }
});

findViewById(R.id.ivAlpine).setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {
        // Map texts are keyed by the map's own name, such as Alpine, with no _short or _small
        // suffix, and the text goes into shortText rather than longText.
        SelectedItem.shortText = getResources().getString(R.string.Alpine);
        SelectedItem.name = "Alpine";
        SelectedItem.imageResId = R.drawable.ic_alpine_in;
        openInfoActivity(MenuActivity.this);
    }
});

findViewById(R.id.ivBermudaRemastered).setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {
        // ivBermudaRemastered and ivBermuda are separate views with separate string and drawable
        // keys and different stored names, so the two entries never pass on the same value.
        SelectedItem.shortText = getResources().getString(R.string.Bermuda_Remastered);
        SelectedItem.name = "BermudaRemastered";
        SelectedItem.imageResId = R.drawable.ic_bermuda_remastered_in;
        openInfoActivity(MenuActivity.this);
    }
});

findViewById(R.id.ivBermuda).setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {
        SelectedItem.shortText = getResources().getString(R.string.Bermuda);
        SelectedItem.name = "Bermuda";
        SelectedItem.imageResId = R.drawable.ic_bermuda_in;
        openInfoActivity(MenuActivity.this);
    }
});

findViewById(R.id.ivPurgatory).setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {
        SelectedItem.shortText = getResources().getString(R.string.Purgatory);
        SelectedItem.name = "Purgatory";
        SelectedItem.imageResId = R.drawable.ic_purgatory_in;
        openInfoActivity(MenuActivity.this);
    }
});

findViewById(R.id.ivKalahari).setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {
        SelectedItem.shortText = getResources().getString(R.string.Kalahari);
        // Map handlers also leave the weapon numbers untouched. Because the fields are static, on
        // a map screen they keep whatever an earlier weapon screen stored, if one ran.
        SelectedItem.name = "Kalahari";
        SelectedItem.imageResId = R.drawable.ic_kalahari_in;
        openInfoActivity(MenuActivity.this);
    }
});

// Emote handlers set shortText and longText from resources, as pets do. Unlike weapons, they do not
// touch damage, magazine, range or accuracy, so those fields keep their last values.
findViewById(R.id.ivEatMy).setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {
        // Emote keys mix case within a pair, as eat_my_Short and eat_My_long_desc show. The R
        // constants must match each resource name exactly.
        SelectedItem.shortText = getResources().getString(R.string.eat_my_Short);
        SelectedItem.longText = getResources().getString(R.string.eat_My_long_desc);
        SelectedItem.name = "EatMy";
        // The drawable is ic_eat_my_dust_in while the name is "EatMy". As elsewhere, the image is
        // chosen by its R constant and not built from the name.
        SelectedItem.imageResId = R.drawable.ic_eat_my_dust_in;
        openInfoActivity(MenuActivity.this);
    }
});

findViewById(R.id.ivFfwc).setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {
        SelectedItem.shortText = getResources().getString(R.string.ffwc_Short);
        SelectedItem.longText = getResources().getString(R.string.ffwc_long_desc);
        SelectedItem.name = "Ffwc";
        // This drawable key is again picked by constant. The name "Ffwc" is stored as written,
        // with only its first letter upper case.
        SelectedItem.imageResId = R.drawable.ic_ffwc_throne_in;
        openInfoActivity(MenuActivity.this);
    }
});

findViewById(R.id.ivLol).setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {
        SelectedItem.shortText = getResources().getString(R.string.lol_Short);
        SelectedItem.longText = getResources().getString(R.string.lol_long_desc);
        SelectedItem.name = "Lol";
        SelectedItem.imageResId = R.drawable.ic_lol_in;
        openInfoActivity(MenuActivity.this);
    }
});

findViewById(R.id.ivTeaTime).setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {
        SelectedItem.shortText = getResources().getString(R.string.tea_Short);
        SelectedItem.longText = getResources().getString(R.string.tea_long_desc);
        SelectedItem.name = "TeaTime";
        SelectedItem.imageResId = R.drawable.ic_tea_time_in;
        // This is the last listener registered, and onCreate ends after it. From then on the
        // screen reacts only to taps on the views given listeners above, plus the system back key.
        openInfoActivity(MenuActivity.this);
    }
});



    }
}

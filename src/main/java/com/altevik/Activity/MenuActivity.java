package com.altevik.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.activity.m_2;

import app.ads2.AdsDisplayHelper;
import base.BaseActivity;

import com.eightythreecode.getdiamonds.emotes.tips.R;
import com.altevik.Ads.AdsOther.AdsConstantClass;

/**
 * Menu screen that shows one of several item lists (pets, weapons, bundles, characters, maps or
 * emotes), chosen by the string in m_2.R. Each item's click handler writes static fields on m_2
 * and then opens InfoActivity.
 */
public class MenuActivity extends BaseActivity {

    public TextView titleView;


    // Opens the detail screen for the item whose data was stored in m_2, via the interstitial helper.
    public static void openInfoActivity(MenuActivity activity){

        // The intent carries no extras, so the next screen gets nothing through it. Any item data
        // must already be in the static fields on m_2.
        AdsDisplayHelper.showInstanceInterstitial(activity, new Intent(activity, InfoActivity.class), false);
    }

    /**
     * super.onBackPressed() is not called here. Whether and when the screen closes is left to
     * showBackInterstitial. The method is final, so a subclass cannot bring back the default
     * behaviour.
     */
    @Override
    public final void onBackPressed() {
        AdsDisplayHelper.showBackInterstitial(this);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu_comman);

        // Weapon handlers set no T and map handlers no U: cleared here, no earlier item's text shows.
        m_2.T = m_2.U = null;

        AdsDisplayHelper.showNativeAds(this, 120, 1);
        // This runs after setContentView because it looks up bannerLayout in the inflated layout.
        // Called any earlier, findViewById would return null.
        AdsDisplayHelper.showBanner(this, findViewById(R.id.bannerLayout));
        AdsConstantClass.showTrendingAppDialog(this);

        // Found after setContentView for the same reason. The branches below write to it, so it
        // must be assigned first.
        titleView = findViewById(R.id.tvTitle);

        // m_2.R must be non-null before this screen is created, because calling equals on null
        // throws NullPointerException. The match is exact and case-sensitive. For example, "Pet"
        // matches no branch. In that case the title keeps its layout text and no list section is
        // made visible here.
        if (m_2.R.equals("pet")) {

            // The list titles are literals rather than string resources, so they are not
            // localized. A title set in the layout is replaced only when one of these branches
            // matches.
            titleView.setText("Pet List");

            // Only the section that matches m_2.R is made visible. The other sections keep
            // whatever visibility the layout gives them.
            findViewById(R.id.llPet).setVisibility(View.VISIBLE);

        }else if (m_2.R.equals("weapon")) {

            titleView.setText("Weapon List");
            findViewById(R.id.llWeapons).setVisibility(View.VISIBLE);
        }
        else if (m_2.R.equals("bundle")) {
            titleView.setText("Bundle List");
            findViewById(R.id.llBundles).setVisibility(View.VISIBLE);
        }
        else if (m_2.R.equals("character")) {
            titleView.setText("Character List");
            findViewById(R.id.llCharacters).setVisibility(View.VISIBLE);
        }
        else if (m_2.R.equals("map")) {
            titleView.setText("Map List");
            findViewById(R.id.llMaps).setVisibility(View.VISIBLE);
        }
        else if (m_2.R.equals("emote")) {
            titleView.setText("Emote List");
            findViewById(R.id.llEmotes).setVisibility(View.VISIBLE);
        }


        // The back arrow goes through onBackPressed, so the arrow and the system back button
        // follow the same path through the interstitial helper.
        findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });


// Every item handler follows the same order: assign the fields on m_2 first, then call
// openInfoActivity. If the fields were assigned after the call, the fields would still hold the
// previous item's values when InfoActivity starts.
findViewById(R.id.ivAgent).setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {
        // T and U are read from string resources on every click, so they follow the current locale
        // and configuration.
        m_2.T = getResources().getString(R.string.AGENT_HOP_small);
        m_2.U = getResources().getString(R.string.AGENT_HOP);
        // S gets a fixed literal, and each handler uses a different one. It is not read from
        // resources, so it does not change with the locale.
        m_2.S = "Agent";
        // V receives an int drawable resource ID, not a loaded Drawable.
        m_2.V = R.drawable.ic_agent_hop_in;
        openInfoActivity(MenuActivity.this);
    }
});

findViewById(R.id.ivBeaston).setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {
        m_2.T = getResources().getString(R.string.BEASTON_small);
        m_2.U = getResources().getString(R.string.BEASTON);
        m_2.S = "Beaston";
        m_2.V = R.drawable.ic_beaston_in;
        openInfoActivity(MenuActivity.this);
    }
});

findViewById(R.id.ivDetectivePanda).setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {
        m_2.T = getResources().getString(R.string.DETECTIVE_PANDA_small);
        m_2.U = getResources().getString(R.string.DETECTIVE_PANDA);
        m_2.S = "DetectivePanda";
        m_2.V = R.drawable.ic_detective_panda_in;

        openInfoActivity(MenuActivity.this);
    }
});

findViewById(R.id.ivDRBeanie).setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {
        m_2.T = getResources().getString(R.string.DRBEANIE_small);
        m_2.U = getResources().getString(R.string.DRBEANIE);
        m_2.S = "DRBeanie";
        m_2.V = R.drawable.ic_dr_beanie_in;
        openInfoActivity(MenuActivity.this);
    }
});

findViewById(R.id.ivDreki).setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {
        m_2.T = getResources().getString(R.string.DREKI_small);
        m_2.U = getResources().getString(R.string.DREKI);
        m_2.S = "Dreki";
        m_2.V = R.drawable.ic_dreki_in;
        openInfoActivity(MenuActivity.this);
    }
});

findViewById(R.id.ivFalco).setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {
        m_2.T = getResources().getString(R.string.FALCO_small);
        m_2.U = getResources().getString(R.string.FALCO);
        m_2.S = "Falco";
        m_2.V = R.drawable.ic_falco_in;
        openInfoActivity(MenuActivity.this);
    }
});

findViewById(R.id.ivFang).setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {
        m_2.T = getResources().getString(R.string.FANG_small);
        m_2.U = getResources().getString(R.string.FANG);
        m_2.S = "Fang";
        m_2.V = R.drawable.ic_fang_in;
        openInfoActivity(MenuActivity.this);
    }
});

findViewById(R.id.ivFinn).setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {
        m_2.T = getResources().getString(R.string.FINN_small);
        m_2.U = getResources().getString(R.string.FINN);
        m_2.S = "Finn";
        m_2.V = R.drawable.ic_finn_in;
        openInfoActivity(MenuActivity.this);
    }
});

findViewById(R.id.ivFlash).setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {
        m_2.T = getResources().getString(R.string.FLASH_small);
        m_2.U = getResources().getString(R.string.FLASH);
        m_2.S = "Flash";
        m_2.V = R.drawable.ic_flash_in;
        openInfoActivity(MenuActivity.this);
    }
});

findViewById(R.id.ivHoot).setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {
        m_2.T = getResources().getString(R.string.HOOT_small);
        m_2.U = getResources().getString(R.string.HOOT);
        m_2.S = "Hoot";
        m_2.V = R.drawable.ic_hoot_in;
        openInfoActivity(MenuActivity.this);
    }
});

findViewById(R.id.ivMoony).setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {
        m_2.T = getResources().getString(R.string.MOONY_small);
        m_2.U = getResources().getString(R.string.MOONY);
        m_2.S = "Moony";
        m_2.V = R.drawable.ic_moony_in;
        openInfoActivity(MenuActivity.this);
    }
});

findViewById(R.id.ivMrWaggor).setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {
        m_2.T = getResources().getString(R.string.MRWAGGOR_small);
        m_2.U = getResources().getString(R.string.MRWAGGOR);
        m_2.S = "MrWaggor";
        m_2.V = R.drawable.ic_mr_waggor_in;
        openInfoActivity(MenuActivity.this);
    }
});

findViewById(R.id.ivNightPanther).setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {
        m_2.T = getResources().getString(R.string.NIGHT_PANTHER_small);
        m_2.U = getResources().getString(R.string.NIGHT_PANTHER);
        m_2.S = "NightPanther";
        m_2.V = R.drawable.ic_night_panther_in;
        openInfoActivity(MenuActivity.this);
    }
});

findViewById(R.id.ivOttero).setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {
        m_2.T = getResources().getString(R.string.OTTERO_small);
        m_2.U = getResources().getString(R.string.OTTERO);
        m_2.S = "Ottero";
        m_2.V = R.drawable.ic_ottero_in;
        openInfoActivity(MenuActivity.this);
    }
});

findViewById(R.id.ivRobo).setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {
        m_2.T = getResources().getString(R.string.ROBO_small);
        m_2.U = getResources().getString(R.string.ROBO);
        m_2.S = "Robo";
        m_2.V = R.drawable.ic_robo_in;
        openInfoActivity(MenuActivity.this);
    }
});

findViewById(R.id.ivRockie).setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {
        m_2.T = getResources().getString(R.string.ROCKIE_small);
        m_2.U = getResources().getString(R.string.ROCKIE);
        m_2.S = "Rockie";
        m_2.V = R.drawable.ic_rockie_in;
        openInfoActivity(MenuActivity.this);
    }
});

findViewById(R.id.ivSenseiTig).setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {
        m_2.T = getResources().getString(R.string.SENSEI_TIG_small);
        m_2.U = getResources().getString(R.string.SENSEI_TIG);
        m_2.S = "SenseiTig";
        m_2.V = R.drawable.ic_sensei_tig_in;
        openInfoActivity(MenuActivity.this);
    }
});

findViewById(R.id.ivShiba).setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {
        m_2.T = getResources().getString(R.string.SHIBA_small);
        m_2.U = getResources().getString(R.string.SHIBA);
        m_2.S = "Shiba";
        m_2.V = R.drawable.ic_shiba_in;
        openInfoActivity(MenuActivity.this);
    }
});

findViewById(R.id.ivSpiritFox).setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {
        m_2.T = getResources().getString(R.string.SPIRIT_FOX_small);
        m_2.U = getResources().getString(R.string.SPIRIT_FOX);
        m_2.S = "SpiritFox";
        m_2.V = R.drawable.ic_spirit_fox_in;
        openInfoActivity(MenuActivity.this);
    }
});

findViewById(R.id.ivYeti).setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {
        m_2.T = getResources().getString(R.string.YETI_small);
        m_2.U = getResources().getString(R.string.YETI);
        m_2.S = "Yeti";
        m_2.V = R.drawable.ic_yeti_in;
        openInfoActivity(MenuActivity.this);
    }
});

findViewById(R.id.ivZasil).setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {
        m_2.T = getResources().getString(R.string.ZASIL_small);
        m_2.U = getResources().getString(R.string.ZASIL);
        m_2.S = "Zasil";
        m_2.V = R.drawable.ic_zasil_in;
        openInfoActivity(MenuActivity.this);
    }
});

findViewById(R.id.ivRgs50).setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {

        // Each weapon handler assigns all four of W, X, Y and Z. This keeps the numbers from an
        // earlier weapon from mixing with this one. If a new weapon handler sets only some of
        // them, the rest keep the last weapon's values.
        m_2.X = 90;
        m_2.Z = 3;
        m_2.Y = 100;
        m_2.W = 90;


        // Weapon handlers do not assign T; onCreate cleared it, so a weapon shows no first text.
        m_2.U = getResources().getString(R.string.RGS50);
        m_2.S = "Rgs50";
        m_2.V = R.drawable.ic_rgs50_in;
        openInfoActivity(MenuActivity.this);
    }
});

findViewById(R.id.ivMgl140).setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {

        m_2.X = 90;
        m_2.Z = 5;
        m_2.Y = 51;
        m_2.W = 90;


        m_2.U = getResources().getString(R.string.MGL140);
        m_2.S = "Mgl140";
        m_2.V = R.drawable.ic_mgl140_in;
        openInfoActivity(MenuActivity.this);
    }
});

findViewById(R.id.ivM79).setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {

        m_2.X = 84;
        m_2.Z = 1;
        m_2.Y = 51;
        m_2.W = 90;


        m_2.U = getResources().getString(R.string.M79);
        m_2.S = "M79";
        m_2.V = R.drawable.ic_m79_in;
        openInfoActivity(MenuActivity.this);
    }
});

findViewById(R.id.ivGatling).setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {

        m_2.X = 55;
        // Z is not capped to the range the other weapons use. Here it is 1200, while the others
        // run from 1 to 100. Anything that reads it as a bounded number has to handle this.
        m_2.Z = 1200;
        m_2.Y = 84;
        m_2.W = 79;


        m_2.U = getResources().getString(R.string.Gatling);
        m_2.S = "Gatling";
        m_2.V = R.drawable.ic_gatling_in;
        openInfoActivity(MenuActivity.this);
    }
});

findViewById(R.id.ivM60).setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {

        m_2.X = 56;
        m_2.Z = 60;
        m_2.Y = 65;
        m_2.W = 43;


        m_2.U = getResources().getString(R.string.M60);
        m_2.S = "M60";
        m_2.V = R.drawable.ic_m60_in;
        openInfoActivity(MenuActivity.this);
    }
});

findViewById(R.id.ivM249).setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {

        m_2.X = 57;
        m_2.Z = 100;
        m_2.Y = 76;
        m_2.W = 67;


        m_2.U = getResources().getString(R.string.M249);
        m_2.S = "M249";
        m_2.V = R.drawable.ic_m249_in;
        openInfoActivity(MenuActivity.this);
    }
});

findViewById(R.id.ivKoed).setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {

        m_2.X = 59;
        m_2.Z = 80;
        m_2.Y = 73;
        m_2.W = 60;


        m_2.U = getResources().getString(R.string.KORD);
        m_2.S = "Koed";
        m_2.V = R.drawable.ic_kord_in;
        openInfoActivity(MenuActivity.this);
    }
});

findViewById(R.id.ivCg15).setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {

        m_2.X = 50;
        m_2.Z = 20;
        m_2.Y = 71;
        m_2.W = 44;


        m_2.U = getResources().getString(R.string.CG15);
        m_2.S = "CG15";
        m_2.V = R.drawable.ic_cg15_in;
        openInfoActivity(MenuActivity.this);
    }
});

findViewById(R.id.ivP90).setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {

        m_2.X = 49;
        m_2.Z = 50;
        m_2.Y = 27;
        m_2.W = 27;


        m_2.U = getResources().getString(R.string.P90);
        m_2.S = "P90";
        m_2.V = R.drawable.ic_p90_in;
        openInfoActivity(MenuActivity.this);
    }
});

findViewById(R.id.ivMp40).setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {

        m_2.X = 48;
        m_2.Z = 20;
        m_2.Y = 22;
        m_2.W = 42;


        m_2.U = getResources().getString(R.string.MP40);
        m_2.S = "Mp40";
        m_2.V = R.drawable.ic_mp40_in;
        openInfoActivity(MenuActivity.this);
    }
});

findViewById(R.id.ivUmp).setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {

        m_2.X = 50;
        m_2.Z = 30;
        m_2.Y = 24;
        m_2.W = 54;


        m_2.U = getResources().getString(R.string.UMP);
        m_2.S = "Ump";
        m_2.V = R.drawable.ic_ump_in;
        openInfoActivity(MenuActivity.this);
    }
});

findViewById(R.id.ivVss).setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {

        m_2.X = 48;
        m_2.Z = 30;
        m_2.Y = 27;
        m_2.W = 27;


        m_2.U = getResources().getString(R.string.VSS);
        m_2.S = "Vss";
        m_2.V = R.drawable.ic_vss_in;
        openInfoActivity(MenuActivity.this);
    }
});

findViewById(R.id.ivThompson).setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {

        m_2.X = 54;
        m_2.Z = 15;
        m_2.Y = 72;
        m_2.W = 73;


        m_2.U = getResources().getString(R.string.THOMPSON);
        m_2.S = "Thompson";
        m_2.V = R.drawable.ic_thompson_in;
        openInfoActivity(MenuActivity.this);
    }
});


findViewById(R.id.ivVector).setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {

        m_2.X = 50;
        m_2.Z = 42;
        m_2.Y = 24;
        m_2.W = 42;


        m_2.U = getResources().getString(R.string.VECTOR);
        m_2.S = "Vector";
        m_2.V = R.drawable.ic_vector_in;
        openInfoActivity(MenuActivity.this);
    }
});

findViewById(R.id.ivMag7).setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {

        m_2.X = 47;
        m_2.Z = 20;
        m_2.Y = 33;
        m_2.W = 61;


        m_2.U = getResources().getString(R.string.MAG7);
        m_2.S = "Mag7";
        m_2.V = R.drawable.ic_mag_7_in;
        openInfoActivity(MenuActivity.this);
    }
});

findViewById(R.id.ivMac10).setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {

        m_2.X = 89;
        m_2.Z = 8;
        m_2.Y = 15;
        m_2.W = 17;


        m_2.U = getResources().getString(R.string.MAC10);
        m_2.S = "Mac10";
        m_2.V = R.drawable.ic_mac_10_in;
        openInfoActivity(MenuActivity.this);
    }
});

findViewById(R.id.ivBizon).setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {

        m_2.X = 49;
        m_2.Z = 30;
        m_2.Y = 25;
        m_2.W = 51;


        m_2.U = getResources().getString(R.string.BIZON);
        m_2.S = "Bizon";
        m_2.V = R.drawable.ic_bizon_in;
        openInfoActivity(MenuActivity.this);
    }
});

findViewById(R.id.ivM4a1).setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {

        m_2.X = 54;
        m_2.Z = 30;
        m_2.Y = 28;
        m_2.W = 17;


        m_2.U = getResources().getString(R.string.M4A1);
        m_2.S = "M4a1";
        m_2.V = R.drawable.ic_m4a1_in;
        openInfoActivity(MenuActivity.this);
    }
});

findViewById(R.id.ivAk).setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {

        m_2.X = 54;
        m_2.Z = 30;
        m_2.Y = 68;
        m_2.W = 55;


        m_2.U = getResources().getString(R.string.AK);
        m_2.S = "Ak";
        m_2.V = R.drawable.ic_ak_in;
        openInfoActivity(MenuActivity.this);
    }
});

findViewById(R.id.ivGroza).setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {

        m_2.X = 61;
        m_2.Z = 30;
        m_2.Y = 72;
        m_2.W = 41;


        m_2.U = getResources().getString(R.string.GROZA);
        m_2.S = "Groza";
        m_2.V = R.drawable.ic_groza_in;
        openInfoActivity(MenuActivity.this);
    }
});

findViewById(R.id.ivM14).setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {

        m_2.X = 61;
        m_2.Z = 30;
        m_2.Y = 77;
        m_2.W = 52;


        m_2.U = getResources().getString(R.string.M14);
        m_2.S = "M14";
        m_2.V = R.drawable.ic_m14_in;
        openInfoActivity(MenuActivity.this);
    }
});

findViewById(R.id.ivScar).setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {

        m_2.X = 75;
        m_2.Z = 24;
        m_2.Y = 83;
        m_2.W = 57;


        m_2.U = getResources().getString(R.string.SCAR);
        m_2.S = "Scar";
        m_2.V = R.drawable.ic_scar_in;
        openInfoActivity(MenuActivity.this);
    }
});

findViewById(R.id.ivPlasma).setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {

        m_2.X = 54;
        m_2.Z = 48;
        m_2.Y = 68;
        m_2.W = 50;


        m_2.U = getResources().getString(R.string.PLASMA);
        m_2.S = "Plasma";
        m_2.V = R.drawable.ic_plasma_in;
        openInfoActivity(MenuActivity.this);
    }
});

findViewById(R.id.ivAug).setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {

        m_2.X = 65;
        m_2.Z = 35;
        m_2.Y = 58;
        m_2.W = 55;


        m_2.U = getResources().getString(R.string.AUG);
        m_2.S = "Aug";
        m_2.V = R.drawable.ic_aug_in;
        openInfoActivity(MenuActivity.this);
    }
});


findViewById(R.id.ivBunny).setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {
        m_2.T = getResources().getString(R.string.Bunny_short);
        m_2.U = getResources().getString(R.string.Bunny_long_desc);
        m_2.S = "Bunny";
        m_2.V = R.drawable.ic_bunny_in;
        openInfoActivity(MenuActivity.this);
    }
});

findViewById(R.id.ivRedCriminal).setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {
        m_2.T = getResources().getString(R.string.Red_criminal_short);
        m_2.U = getResources().getString(R.string.Red_criminal_long_desc);
        m_2.S = "RedCriminal";
        m_2.V = R.drawable.ic_red_criminal_in;
        openInfoActivity(MenuActivity.this);
    }
});

findViewById(R.id.ivHipHop).setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {
        m_2.T = getResources().getString(R.string.Hip_hop_short);
        m_2.U = getResources().getString(R.string.Hip_hop_long_desc);
        m_2.S = "HipHop";
        m_2.V = R.drawable.ic_hiphop_in;
        openInfoActivity(MenuActivity.this);
    }
});

findViewById(R.id.ivSakura).setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {
        m_2.T = getResources().getString(R.string.sakura_short);
        m_2.U = getResources().getString(R.string.sakura_long_desc);
        m_2.S = "Sakura";
        m_2.V = R.drawable.ic_sakura_in;
        openInfoActivity(MenuActivity.this);
    }
});

findViewById(R.id.ivCobra).setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {
        m_2.T = getResources().getString(R.string.Cobra_short);
        m_2.U = getResources().getString(R.string.cobra_long_desc);
        m_2.S = "Cobra";
        m_2.V = R.drawable.ic_cobra_in;
        openInfoActivity(MenuActivity.this);
    }
});

findViewById(R.id.ivAlok).setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {
        // From here on, the character handlers set T from a literal instead of a resource. These
        // texts are not localized, and they are kept exactly as typed, including letter case.
        m_2.T = "WORLD-FAMOUS DJ";
        m_2.U = getResources().getString(R.string.ALOK);
        m_2.S = "Alok";
        m_2.V = R.drawable.ic_alok_in;
        openInfoActivity(MenuActivity.this);
    }
});

findViewById(R.id.ivAndrew).setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {
        m_2.T = "EX-POLICE OFFICER";
        m_2.U = getResources().getString(R.string.ANDREW);
        m_2.S = "Andrew";
        m_2.V = R.drawable.ic_andrew_in;
        openInfoActivity(MenuActivity.this);
    }
});

findViewById(R.id.ivAPatroa).setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {
        // This literal has a leading and a trailing space, and they are part of the value stored
        // in T. Comparing it to a trimmed string or a resource will not give a match.
        m_2.T = " Music Shop Boss ";
        m_2.U = getResources().getString(R.string.A_PATROA);
        m_2.S = "APatroa";
        m_2.V = R.drawable.ic_a_patroa_in;
        openInfoActivity(MenuActivity.this);
    }
});

findViewById(R.id.ivCaroline).setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {
        m_2.T = "MISS HIGH AND MIGHTY";
        m_2.U = getResources().getString(R.string.CAROLINE);
        m_2.S = "Caroline";
        m_2.V = R.drawable.ic_caroline_in;
        openInfoActivity(MenuActivity.this);
    }
});

findViewById(R.id.ivChrono).setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {
        m_2.T = "BOUNTY HUNTER";
        m_2.U = getResources().getString(R.string.CHRONO);
        m_2.S = "Chrono";
        m_2.V = R.drawable.ic_chrono_in;
        openInfoActivity(MenuActivity.this);
    }
});

findViewById(R.id.ivDasha).setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {
        m_2.T = "SECRET DEALER";
        m_2.U = getResources().getString(R.string.DASHA);
        m_2.S = "Dasha";
        m_2.V = R.drawable.ic_dasha_in;
        openInfoActivity(MenuActivity.this);
    }
});

findViewById(R.id.ivDBee).setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {
        // This literal also starts with a space, and the space is kept in T.
        m_2.T = " BEAT MAKER";
        m_2.U = getResources().getString(R.string.D_BEE);
        m_2.S = "DBee";
        m_2.V = R.drawable.ic_d_bee_in;
        openInfoActivity(MenuActivity.this);
    }
});

findViewById(R.id.ivDimitri).setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {
        m_2.T = "SOUND ENGINEER AND MUSICIAN";
        m_2.U = getResources().getString(R.string.DIMITRI);
        m_2.S = "Dimitri";
        m_2.V = R.drawable.ic_dimitri_in;
        openInfoActivity(MenuActivity.this);
    }
});

findViewById(R.id.ivHayato).setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {
        m_2.T = "SAMURAI HEIR";
        m_2.U = getResources().getString(R.string.HAYATO);
        m_2.S = "Hayato";
        m_2.V = R.drawable.ic_hayato_in;
        openInfoActivity(MenuActivity.this);
    }
});

findViewById(R.id.ivHomer).setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {
        m_2.T = "Blind Assassin";
        m_2.U = getResources().getString(R.string.HOMER);
        m_2.S = "Homer";
        m_2.V = R.drawable.ic_homer_in;
        openInfoActivity(MenuActivity.this);
    }
});

findViewById(R.id.ivIris).setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {
        m_2.T = "Mission Oprator";
        m_2.U = getResources().getString(R.string.IRIS);
        m_2.S = "Iris";
        m_2.V = R.drawable.ic_iris_in;
        openInfoActivity(MenuActivity.this);
    }
});

findViewById(R.id.ivJBieds).setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {
        m_2.T = "Adventurous Songster";
        m_2.U = getResources().getString(R.string.BIEBS);
        m_2.S = "JBieds";
        m_2.V = R.drawable.ic_j_bieds_in;
        openInfoActivity(MenuActivity.this);
    }
});

findViewById(R.id.ivJota).setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {
        m_2.T = "PARKOUR EXPERT";
        m_2.U = getResources().getString(R.string.JOTA);
        m_2.S = "Jota";
        m_2.V = R.drawable.ic_jota_in;
        openInfoActivity(MenuActivity.this);
    }
});

findViewById(R.id.ivK).setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {
        m_2.T = "PROFESSOR & JIUJITSU EXPERT";
        m_2.U = getResources().getString(R.string.K);
        m_2.S = "K";
        m_2.V = R.drawable.ic_k_in;
        openInfoActivity(MenuActivity.this);
    }
});

findViewById(R.id.ivKelly).setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {
        m_2.T = "TRACK SPRINTER";
        m_2.U = getResources().getString(R.string.KELLY);
        m_2.S = "Kelly";
        m_2.V = R.drawable.ic_kelly_in;
        openInfoActivity(MenuActivity.this);
    }
});

findViewById(R.id.ivKenta).setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {
        m_2.T = "Bladesmith";
        m_2.U = getResources().getString(R.string.KENTA);
        m_2.S = "Kenta";
        m_2.V = R.drawable.ic_kenta_in;
        openInfoActivity(MenuActivity.this);
    }
});

findViewById(R.id.ivLaura).setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {
        m_2.T = "SPECIAL AGENT";
        m_2.U = getResources().getString(R.string.LAURA);
        m_2.S = "Laura";
        m_2.V = R.drawable.ic_laura_in;
        openInfoActivity(MenuActivity.this);
    }
});

findViewById(R.id.ivLeon).setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {
        m_2.T = "BASKETBALLER";
        m_2.U = getResources().getString(R.string.LEON);
        m_2.S = "Leon";
        m_2.V = R.drawable.ic_leon_in;
        openInfoActivity(MenuActivity.this);
    }
});

findViewById(R.id.ivLuna).setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {
        m_2.T = "GUILD LEADER";
        m_2.U = getResources().getString(R.string.Luna);
        m_2.S = "Luna";
        m_2.V = R.drawable.ic_luna_in;
        openInfoActivity(MenuActivity.this);
    }
});

findViewById(R.id.ivLuqueta).setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {
        m_2.T = "SOCCER STAR";
        m_2.U = getResources().getString(R.string.LUQUETA);
        m_2.S = "Luqueta";
        m_2.V = R.drawable.ic_luqueta_in;
        openInfoActivity(MenuActivity.this);
    }
});

findViewById(R.id.ivMaro).setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {
        m_2.T = "FALCONER";
        m_2.U = getResources().getString(R.string.MARO);
        m_2.S = "Maro";
        m_2.V = R.drawable.ic_maro_in;
        openInfoActivity(MenuActivity.this);
    }
});

findViewById(R.id.ivMaxim).setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {
        m_2.T = "SPEED EATER";
        m_2.U = getResources().getString(R.string.MAXIM);
        m_2.S = "Maxim";
        m_2.V = R.drawable.ic_maxim_in;
        openInfoActivity(MenuActivity.this);
    }
});

findViewById(R.id.ivMisha).setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {
        m_2.T = "RACECAR DRIVER";
        m_2.U = getResources().getString(R.string.MISHA);
        m_2.S = "Misha";
        m_2.V = R.drawable.ic_misha_in;
        openInfoActivity(MenuActivity.this);
    }
});

findViewById(R.id.ivMoco).setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {
        m_2.T = "HACKER";
        m_2.U = getResources().getString(R.string.MOCO);
        m_2.S = "Moco";
        m_2.V = R.drawable.ic_moco_in;
        openInfoActivity(MenuActivity.this);
    }
});

findViewById(R.id.ivNairi).setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {
        m_2.T = "Climate Change Researcher";
        m_2.U = getResources().getString(R.string.NAIRI);
        m_2.S = "Nairi";
        m_2.V = R.drawable.ic_nairi_in;
        openInfoActivity(MenuActivity.this);
    }
});

findViewById(R.id.ivOtho).setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {
        m_2.T = "MEMORY MASTER";
        m_2.U = getResources().getString(R.string.OTHO);
        m_2.S = "Otho";
        m_2.V = R.drawable.ic_otho_in;
        openInfoActivity(MenuActivity.this);
    }
});

findViewById(R.id.ivRafael).setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {
        m_2.T = "GUN FOR HIRE";
        m_2.U = getResources().getString(R.string.RAFAEL);
        m_2.S = "Rafael";
        m_2.V = R.drawable.ic_rafael_in;
        openInfoActivity(MenuActivity.this);
    }
});

findViewById(R.id.ivShirou).setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {
        m_2.T = "APP-DELIVERY BOY";
        m_2.U = getResources().getString(R.string.SHIROU);
        m_2.S = "Shirou";
        m_2.V = R.drawable.ic_shirou_in;
        openInfoActivity(MenuActivity.this);
    }
});

findViewById(R.id.ivSkyler).setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {
        m_2.T = "ENTERTAINMENT CEO";
        m_2.U = getResources().getString(R.string.SKYLER);
        m_2.S = "Skyler";
        m_2.V = R.drawable.ic_skyler_in;
        openInfoActivity(MenuActivity.this);
    }
});

findViewById(R.id.ivSteffie).setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {
        m_2.T = "GRAFFITI ARTIST";
        m_2.U = getResources().getString(R.string.STEFFIE);
        m_2.S = "Steffie";
        m_2.V = R.drawable.ic_steffie_in;
        openInfoActivity(MenuActivity.this);
    }
});

findViewById(R.id.ivTatsuya).setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {
        m_2.T = "IMPULSIVE HOTHEAD";
        m_2.U = getResources().getString(R.string.TATSUYA);
        m_2.S = "Tatsuya";
        m_2.V = R.drawable.ic_tatsuya_in;
        openInfoActivity(MenuActivity.this);
    }
});

findViewById(R.id.ivThiva).setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {
        m_2.T = "LEAD SINGER AND MUSICIAN";
        m_2.U = getResources().getString(R.string.THIVA);
        m_2.S = "Thiva";
        m_2.V = R.drawable.ic_thiva_in;
        openInfoActivity(MenuActivity.this);
    }
});

findViewById(R.id.ivXayne).setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {
        m_2.T = "EXTREME ATHLETE";
        m_2.U = getResources().getString(R.string.XAYNE);
        m_2.S = "Xayne";
        m_2.V = R.drawable.ic_xayne_in;
        openInfoActivity(MenuActivity.this);
    }
});

findViewById(R.id.ivNexterra).setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {
        // Map handlers set only T, S and V. U is not assigned; onCreate cleared it, so a map shows
        // no long text.
        m_2.T = getResources().getString(R.string.NeXTerra);
        m_2.S = "Nexterra";
        m_2.V = R.drawable.ic_nexterra_in;
        openInfoActivity(MenuActivity.this);
    }
});

findViewById(R.id.ivAlpine).setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {
        m_2.T = getResources().getString(R.string.Alpine);
        m_2.S = "Alpine";
        m_2.V = R.drawable.ic_alpine_in;
        openInfoActivity(MenuActivity.this);
    }
});

findViewById(R.id.ivBermudaRemastered).setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {
        m_2.T = getResources().getString(R.string.Bermuda_Remastered);
        m_2.S = "BermudaRemastered";
        m_2.V = R.drawable.ic_bermuda_remastered_in;
        openInfoActivity(MenuActivity.this);
    }
});

findViewById(R.id.ivBermuda).setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {
        m_2.T = getResources().getString(R.string.Bermuda);
        m_2.S = "Bermuda";
        m_2.V = R.drawable.ic_bermuda_in;
        openInfoActivity(MenuActivity.this);
    }
});

findViewById(R.id.ivPurgatory).setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {
        m_2.T = getResources().getString(R.string.Purgatory);
        m_2.S = "Purgatory";
        m_2.V = R.drawable.ic_purgatory_in;
        openInfoActivity(MenuActivity.this);
    }
});

findViewById(R.id.ivKalahari).setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {
        m_2.T = getResources().getString(R.string.Kalahari);
        m_2.S = "Kalahari";
        m_2.V = R.drawable.ic_kalahari_in;
        openInfoActivity(MenuActivity.this);
    }
});

// Emote handlers set both T and U from resources, the same as pets. Unlike weapons, they do not
// touch W, X, Y or Z, so those fields keep their last values.
findViewById(R.id.ivEatMy).setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {
        m_2.T = getResources().getString(R.string.eat_my_Short);
        m_2.U = getResources().getString(R.string.eat_My_long_desc);
        m_2.S = "EatMy";
        m_2.V = R.drawable.ic_eat_my_dust_in;
        openInfoActivity(MenuActivity.this);
    }
});

findViewById(R.id.ivFfwc).setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {
        m_2.T = getResources().getString(R.string.ffwc_Short);
        m_2.U = getResources().getString(R.string.ffwc_long_desc);
        m_2.S = "Ffwc";
        m_2.V = R.drawable.ic_ffwc_throne_in;
        openInfoActivity(MenuActivity.this);
    }
});

findViewById(R.id.ivLol).setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {
        m_2.T = getResources().getString(R.string.lol_Short);
        m_2.U = getResources().getString(R.string.lol_long_desc);
        m_2.S = "Lol";
        m_2.V = R.drawable.ic_lol_in;
        openInfoActivity(MenuActivity.this);
    }
});

findViewById(R.id.ivTeaTime).setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {
        m_2.T = getResources().getString(R.string.tea_Short);
        m_2.U = getResources().getString(R.string.tea_long_desc);
        m_2.S = "TeaTime";
        m_2.V = R.drawable.ic_tea_time_in;
        openInfoActivity(MenuActivity.this);
    }
});



    }
}

/*
 * Builds the extra-options screen: it shows the installed version name and reveals an update row
 * when a version number saved in shared preferences under "version_FB" is greater than the
 * installed versionCode. The other rows open the ranking and player-browse activities through
 * ApplicationController.showAD, the Play Store web page, a share chooser, two links held in Glob,
 * and the store app's market page. All views are found in onCreateView before checkupdate runs,
 * because checkupdate writes to the ll_Update field.
 */
package pribevex.livescore.liveline.Fragments;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import pribevex.livescore.liveline.ApplicationController;
import pribevex.livescore.liveline.Glob;
import pribevex.livescore.liveline.R;
import pribevex.livescore.liveline.activity.BrowsePlayerActivity;
import pribevex.livescore.liveline.activity.RankingActivity;

import unnamed.MatchHelpers;

public class MoreFragment extends Fragment {
    public LinearLayout ll_Update;
    public TextView tv_Version, tv_UpdateNow;

    /**
     * Compares the stored number with the installed versionCode as integers: a stored "42" with
     * installed 40 shows the update row, and a stored "40" or "38" hides it. An empty or
     * non-numeric stored value throws NumberFormatException, which is only printed, so the row
     * keeps its earlier visibility.
     */
    private void checkupdate() {
        String  fb_version  = ApplicationController.pref
                .getString("version_FB", "");

        MatchHelpers.concatStringsVoid(" ",fb_version);
        PackageInfo pInfo = null;
        try {
            pInfo = getActivity().getPackageManager().getPackageInfo(
                    getActivity().getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // versionCode is the integer build number, so the comparison is numeric and does not use
        // the display name shown in tv_Version.
        int version = pInfo.versionCode;


            try {
                if(version < Integer.parseInt(fb_version)){
                    ll_Update.setVisibility(View.VISIBLE);
                }else {
                    ll_Update.setVisibility(View.GONE);
                }
            }catch (NumberFormatException e){
                System.out.println("Could not parse " + e);
            }

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_more, container, false);
        LinearLayout llPlyer = view.findViewById(R.id.ll_Player);
        // This field must be set before checkupdate is called, and hiding it here makes hidden the
        // state that stays when the stored value cannot be parsed.
        ll_Update = (LinearLayout) view.findViewById(R.id.ll_Update);
        ll_Update.setVisibility(View.GONE);

        tv_Version=(TextView) view.findViewById(R.id.tv_Version);
        tv_UpdateNow=(TextView) view.findViewById(R.id.tv_UpdateNow);


        PackageInfo pInfo = null;
        try {
            pInfo = getActivity().getPackageManager().getPackageInfo(
                    getActivity().getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // String.valueOf turns a null versionName into the text "null" instead of throwing.
        String pinfo= String.valueOf(pInfo.versionName);
        tv_Version.setText(pinfo);
        checkupdate();

        LinearLayout llRanking = (LinearLayout) view.findViewById(R.id.ll_Ranking);

        // Both navigation rows pass their intent to ApplicationController.showAD instead of
        // calling startActivity here.
        llRanking.setOnClickListener(v ->{
            Intent intent=new Intent(getActivity(),RankingActivity.class);
            ApplicationController.showAD(getActivity(),intent);
        });

        llPlyer.setOnClickListener(v ->{
            Intent intent=new Intent(getActivity(),BrowsePlayerActivity.class);
            ApplicationController.showAD(getActivity(),intent);
        }
        );
        view.findViewById(R.id.rate_us).setOnClickListener(v -> {

            // The web store address ends with the running package name, so it matches whatever
            // application id the build uses.
            String url= MatchHelpers.newBuilderWith("https://play.google.com/store/apps/details?id=").append(getActivity().getPackageName()).toString();
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        });

        view.findViewById(R.id.share_app).setOnClickListener(viewx ->
        {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT,  "Hey, I have found this Amazing Application, It will let you know Latest Cricket Scores:- http://link.example/app");
            sendIntent.setType("text/plain");
            startActivity(Intent.createChooser(sendIntent, "Share Using"));
        });

        view.findViewById(R.id.more_app).setOnClickListener(v ->
        {
            // Any exception from parsing the link or starting the activity, such as no app being
            // able to handle it, is swallowed, so the tap does nothing.
            try {
                Uri universal_link = Uri.parse(Glob.acc_link);
                startActivity(new Intent(Intent.ACTION_VIEW, universal_link));
            } catch (Exception ignored) {

            }
        });

        view.findViewById(R.id.privacy).setOnClickListener(v ->
        {
            try {
                Uri universal_link = Uri.parse(Glob.privacy_link);
                startActivity(new Intent(Intent.ACTION_VIEW, universal_link));
            } catch (Exception ignored) {

            }
        });

        tv_UpdateNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // The market: scheme points at the store app itself, while rate_us uses the https
                // web address.
                intent.setData(Uri.parse(MatchHelpers.newBuilderWith("market://details?id=").append(getActivity().getPackageName()).toString()));
                startActivity(intent);
            }

        });

        return view;
    }
}

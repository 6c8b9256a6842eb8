/*
 * Shows a horizontal list of frame thumbnails and opens a frame editor when one is tapped. Each
 * list entry is a string holding a drawable resource id, which is parsed and drawn during binding.
 * On a tap, the value of WELBERIA_Frame_list.Framenumber picks one of four editor activities. The
 * intent carries the tapped entry's string and, for most positions, a flag extra named after that
 * position. The list lives in a static field, so the most recently constructed adapter decides
 * what every instance counts, binds and launches.
 */
package com.welberia.photocollage;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class WELBERIA_FramelistAdapter extends RecyclerView.Adapter<WELBERIA_FramelistAdapter.HorizontalViewHandlerTwo>{
    /**
     * Serves as the Intent context and as the launcher for every editor screen started from a tap.
     */
    public final Activity activity;
    /**
     * Static, so the constructor overwrites it for all adapters; getItemCount, binding and the
     * click handlers all read this one shared list.
     */
    public static ArrayList<String> arrayList;
    /**
     * Read only by the binding fallbacks, which are reached only when arrayList is empty.
     */
    public static ArrayList<String> arrayList1;
    public static ArrayList<String> arrayList2;
    public static ArrayList<String> arrayList3;

    /**
     * The caller's list becomes the shared static list for all adapters, not a per-instance copy.
     */
    public WELBERIA_FramelistAdapter(Activity activity, ArrayList<String>arrayList) {
        this.activity = activity;
        // Assigning keeps a reference to the caller's list object. Later changes to that list
        // appear on the next count or bind once the RecyclerView is notified.
        WELBERIA_FramelistAdapter.arrayList = arrayList;

    }

    @Override
    public int getItemCount() {
        // The count follows the static list, so an older adapter reports the size of whichever
        // list was passed in last.
        return arrayList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull HorizontalViewHandlerTwo holder, int position) {
        // Every entry must parse as an int resource id. A non-numeric string throws
        // NumberFormatException during binding. Binding writes to the bound holder's own view.
        ImageView imgtwo = holder.imgtwo;
        // getItemCount returns arrayList's size, so every position the RecyclerView binds indexes
        // an existing entry of arrayList.
        if (arrayList.size() != 0)
        {
            // The entry is parsed again on every bind, so a string such as "2131230850" turns back
            // into that int before setImageResource uses it.
            int resId = Integer.parseInt(arrayList.get(position));
            Log.d("hghgfh1233333", "onBindViewHolder: " +resId);
            imgtwo.setImageResource(resId);

        }
        else if(arrayList1.size() !=0){
            int resId = Integer.parseInt(arrayList.get(position));
            Log.d("hghgfh", "onBindViewHolder: " +resId);
            imgtwo.setImageResource(resId);
        }
        else if (arrayList2.size() !=0){
            int resId = Integer.parseInt(arrayList.get(position));
            Log.d("hghgfh", "onBindViewHolder: " +resId);
            imgtwo.setImageResource(resId);
        }
        else if (arrayList3.size() !=0){
            int resId = Integer.parseInt(arrayList.get(position));
            Log.d("hghgfh", "onBindViewHolder: " +resId);
            imgtwo.setImageResource(resId);
        }
        // The lambda captures this bind's position. Each row has its own view type and holder, so
        // the captured position always belongs to the row that was tapped.
        imgtwo.setOnClickListener(v -> {
            // The target screen is chosen from the frame count held in WELBERIA_Frame_list. If the
            // value matches none of the four branches, a tap does nothing.
            String framenumber = WELBERIA_Frame_list.Framenumber;
            if (framenumber =="first")
            {
                // The single-image editor gets only the entry string, under "stckerget", with no
                // position flag.
                Intent intent = new Intent(activity, WELBERIA_Framewithimage.class);
                intent.putExtra("stckerget", arrayList.get(position));
                Log.d("start123", "" + arrayList.get(position));
                activity.startActivity(intent);
            }
            else if (framenumber =="second"){
                Intent intent = new Intent(activity, TwoimageFrame.class);
                // Positions 0 to 14 each add one flag whose key and value are the same text. For
                // example, position 4 sends welberia_doubleframefive.
                intent.putExtra("sndstr", arrayList.get(position));
                if(position==0){
                    intent.putExtra("doubleframeone", "doubleframeone");
                    Log.d("one", "onClick: goingg");
                }
                else if(position==1){
                    intent.putExtra("doubleframetwo", "doubleframetwo");
                }
                else if (position==2){
                    intent.putExtra("doubleframethree", "doubleframethree");
                    Log.d("oneeeeeeee", "onClick: goingg");
                }
                else if (position==3){
                    intent.putExtra("doubleframefour", "doubleframefour");
                }
                else if (position==4){
                    intent.putExtra("welberia_doubleframefive", "welberia_doubleframefive");
                }
                else if (position==5){
                    intent.putExtra("doubleframesix", "doubleframesix");
                }
                else if (position==6){
                    intent.putExtra("doubleframeseven", "doubleframeseven");
                    Log.d("jjjijijii", "onClick: doubleframeseven");
                }
                else if (position==7){
                    intent.putExtra("doubleframeeight", "doubleframeeight");
                }
                else if (position==8){
                    intent.putExtra("doubleframenine", "doubleframenine");
                }
                else if (position==9){
                    intent.putExtra("doubleframeten", "doubleframeten");
                }
                else if (position==10){
                    intent.putExtra("doubleframeleven", "doubleframeleven");
                }
                else if (position==11){
                    intent.putExtra("doubleframetwel", "doubleframetwel");
                }
                else if (position==12){
                    intent.putExtra("doubleframethirteen", "doubleframethirteen");
                }
                else if (position==13){
                    intent.putExtra("doubleframefourteen", "doubleframefourteen");
                }
                else if (position==14){
                    intent.putExtra("doubleframefifteen", "doubleframefifteen");
                }
                else {
                    // Every position from 15 upward lands here. With 20 entries, positions 15 to
                    // 19 all send doubleframesixteen.
                    intent.putExtra("doubleframesixteen", "doubleframesixteen");
                }
                // The intent is started only after its extras are set, so the two-image editor can
                // read them from its launch intent.
                activity.startActivity(intent);

            }
            else if (framenumber =="third"){
                // Unlike the other branches, the three-image editor receives the entry string
                // under two keys, "threestring" and "sndstr".
                Intent intent = new Intent(activity, Threeimageframe.class);
                intent.putExtra("threestring", arrayList.get(position));
                Log.d("start123", "" + arrayList.get(position));
                intent.putExtra("sndstr", arrayList.get(position));
                // Positions 0 to 13 each map to their own flag. Position 14 and above share the
                // final else branch.
                if(position==0){
                    intent.putExtra("tripleframeone", "tripleframeone");
                    Log.d("one1", "onClick: goingg1");
                }
                else if(position==1){
                    intent.putExtra("tripleframetwo","tripleframeone");
                    Log.d("oneeeeeeee2", "onClick: goingg2");
                }
                else if (position==2){
                    intent.putExtra("tripleframethree", "tripleframethree");
                    Log.d("one3", "onClick: goingg3");
                }
                else if (position==3){
                    intent.putExtra("tripleframefour", "tripleframefour");
                    Log.d("one4", "onClick: goingg4");
                }
                else if (position==4){
                    intent.putExtra("tripleframefive", "tripleframefive");
                    Log.d("one5", "onClick: goingg5");
                }
                else if (position==5){
                    intent.putExtra("tripleframesix", "tripleframesix");
                    Log.d("one6", "onClick: goingg6");
                }
                else if (position==6){
                    intent.putExtra("tripleframeseven", "tripleframeseven");
                    Log.d("one7", "onClick: goingg7");
                }
                else if (position==7){
                    intent.putExtra("tripleframeeight", "tripleframeeight");
                    Log.d("one8", "onClick: goingg8");
                }
                else if (position==8){
                    intent.putExtra("tripleframenine", "tripleframenine");
                    Log.d("one9", "onClick: goingg9");
                }
                else if (position==9){
                    intent.putExtra("tripleframeten", "tripleframeten");
                    Log.d("one10", "onClick: goingg10");
                }
                else if (position==10){
                    intent.putExtra("tripleframeleven", "tripleframeleven");
                    Log.d("one11", "onClick: goingg11");
                }
                else if (position==11){
                    intent.putExtra("tripleframetwel", "tripleframetwel");
                    Log.d("one12", "onClick: goingg12");
                }
                else if (position==12){
                    intent.putExtra("tripleframethirteen", "tripleframethirteen");
                    Log.d("one13", "onClick: goingg13");
                }
                else if (position==13){
                    intent.putExtra("tripleframefourteen", "tripleframefourteen");
                    Log.d("one14", "onClick: goingg14");
                }
                else {
                    // Reached for any position of 14 or more, so for example both 14 and 18 send
                    // tripleframefifteen.
                    intent.putExtra("tripleframefifteen", "tripleframefifteen");
                    Log.d("one14", "onClick: goingg14");
                }
                // Launches only after all extras are attached; the tap does not finish the hosting
                // activity.
                activity.startActivity(intent);

            }
            else if (framenumber =="four"){
                // The four-image editor is the only target whose flags use numbers, counting from
                // 1. So position 9 sends fourframe10.
                Intent intent = new Intent(activity, WELBERIA_FourImageFram.class);
                // WELBERIA_FourImageFram gets the resource string under "fourstring". Positions 0 to
                // 14 add a numbered flag from fourframe1 to fourframe15.
                intent.putExtra("fourstring", arrayList.get(position));
                Log.d("start123", "" + arrayList.get(position));
                // There is no else branch in this chain, so a position of 15 or more starts the
                // editor with only "fourstring" and no flag.
                if(position==0){
                    intent.putExtra("fourframe1", "fourframe1");

                }
                else if(position==1){
                    intent.putExtra("fourframe2","fourframe2");

                }
                else if (position==2){
                    intent.putExtra("fourframe3", "fourframe3");
                }
                else if (position==3){
                    intent.putExtra("fourframe4", "fourframe4");

                }
                else if (position==4){
                    intent.putExtra("fourframe5", "fourframe5");
                }
                else if (position==5){
                    intent.putExtra("fourframe6", "fourframe6");
                }
                else if (position==6){
                    intent.putExtra("fourframe7", "fourframe7");

                } else if (position==7){
                    intent.putExtra("fourframe8", "fourframe8");

                }else if (position==8){
                    intent.putExtra("fourframe9", "fourframe9");

                }else if (position==9){
                    intent.putExtra("fourframe10", "fourframe10");
                    Log.d("tessggaaa", "onClick: tessaaa123");

                }else if (position==10){
                    intent.putExtra("fourframe11", "fourframe11");
                    Log.d("tessggaaa", "onClick: tessaaa123");
                }else if (position==11){
                    intent.putExtra("fourframe12", "fourframe12");
                    Log.d("tessggaaa12344", "onClick: morenotttt");
                }else if (position==12){
                    intent.putExtra("fourframe13", "fourframe13");
                    Log.d("tessggaaa12344", "onClick: morenotttt");
                }else if (position==13){
                    intent.putExtra("fourframe14", "fourframe14");
                    Log.d("tessggaaa12344", "onClick: morenotttt");
                }else if (position==14){
                    intent.putExtra("fourframe15", "fourframe15");
                    Log.d("tessa15", "onClick: moreno15");
                }
                // Started from the stored activity, so the new screen goes on top of the host's
                // task.
                activity.startActivity(intent);

            }
        });


    }

    /**
     * Called once per view type, and the view type equals the position. So each row inflates its
     * own layout the first time it is shown.
     */
    @NonNull
    @Override
    public HorizontalViewHandlerTwo onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {


        // Passing false for attachToRoot lets RecyclerView attach the view itself. The parent is
        // still used to build the item's layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.welberia_item_layout, parent, false);
        // Wrapping the view in a holder runs the one findViewById lookup that binding then reuses.
        return new HorizontalViewHandlerTwo(view);
    }
    @Override
    public int getItemViewType(int position) {
        // Returning the position makes every row its own view type, so holders are never recycled
        // across positions. For example, 16 items means 16 distinct types, and each type gets a
        // fresh holder.
        return position;
    }

    /**
     * An inner class, so every holder keeps a reference to its enclosing adapter.
     */
    public class HorizontalViewHandlerTwo extends RecyclerView.ViewHolder {
        /**
         * The holder's own image view, looked up once when the holder is created.
         */
        public ImageView imgtwo;

        public HorizontalViewHandlerTwo(@NonNull View itemView) {
            super(itemView);
            // If welberia_item_layout has no view with id taxtag, imgtwo is null and binding
            // throws at setImageResource.
            imgtwo = itemView.findViewById(R.id.taxtag);
        }

    }
}

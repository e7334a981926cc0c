/*
 * Binds a list of TopicCard entries to rows of a RecyclerView and opens a topic screen when a row
 * is tapped. onCreateViewHolder inflates layout_listitem, and the ViewHolder looks up the row's
 * icon, title and clickable container once. onBindViewHolder then fills those views for one
 * position, loading the icon through Glide, and attaches a click listener. The click handler shows
 * the card's topic name in a toast and chooses which Activity to start by matching that name
 * against fixed strings. The constructor keeps a reference to the caller's list, and every bind
 * and count reads from it.
 */
package com.norvoria.puremathematicssinhala;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerViewAdapter.ViewHolder>{

    /**
     * The empty list created here is replaced in the constructor, so the rows always come from the
     * list the caller passes.
     */
    private ArrayList<TopicCard> topicCardsList = new ArrayList<>();
    /**
     * Used to start the Glide requests, to build the topic Intents and to call startActivity.
     */
    private Context mContext;

    public RecyclerViewAdapter(ArrayList<TopicCard> topicCardsList, Context mContext) {
        this.topicCardsList = topicCardsList;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Passing the parent with attachToRoot false lets the row take its layout params from the
        // RecyclerView, while the RecyclerView itself decides when to attach the row.
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.layout_listitem, viewGroup,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int position) {
        // The row shows the alias, but the click handler matches on getTopicName, so a card's
        // visible label can differ from the key that picks its screen.
        viewHolder.topicName.setText(topicCardsList.get(position).getAlias());
        // Glide loads the icon asynchronously into the recycled ImageView, and a new request on
        // the same view replaces the earlier one.
        Glide.with(mContext)
                .load(topicCardsList.get(position).getTopicIcon())
                .into(viewHolder.topicIcon);
        // A new listener is set on every bind and replaces the one left from the item this holder
        // showed before. The listener captures position as a final value, so it reads the card at
        // the position given at bind time.
        viewHolder.listItemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(mContext, topicCardsList.get(position).getTopicName(), Toast.LENGTH_SHORT)
                        .show();

                Intent intent = null;
                // The match is on the exact string, character for character. For example, a topic
                // name of "Circle" starts CircleActivity, while "circle" matches no case.
                switch (topicCardsList.get(position).getTopicName()){
                    case "Polynomial Functions":
                        intent = new Intent(mContext, PolynomialsActivity.class);
                        break;
                    case "Quadratic Equations":
                        intent = new Intent(mContext, QuadraticActivity.class);
                        break;
                    case "Logarithms":
                        intent = new Intent(mContext, LogarithmsActivity.class);
                        break;
                    case "Trigonometry":
                        intent = new Intent(mContext, TrigonometryActivity.class);
                        break;
                    case "Inequalities":
                        intent = new Intent(mContext, InequalityActivity.class);
                        break;
                    case "Straight Line":
                        intent = new Intent(mContext, LineActivity.class);
                        break;
                    case "Circle":
                        intent = new Intent(mContext, CircleActivity.class);
                        break;
                    case "Matrices and Determinants":
                        intent = new Intent(mContext, MatricesActivity.class);
                        break;
                    case "Limits and Differentiation":
                        intent = new Intent(mContext, LimitsActivity.class);
                        break;
                    case "Complex Numbers":
                        intent = new Intent(mContext, ComplexActivity.class);
                        break;
                    case "Progressions":
                        intent = new Intent(mContext, ProgressionsActivity.class);
                        break;
                    case "Binomial Theorem":
                        intent = new Intent(mContext, BinomialActivity.class);
                        break;
                    case "Integration":
                        intent = new Intent(mContext, IntegrationActivity.class);
                        break;
                    case "Permutations and Combinations":
                        intent = new Intent(mContext, PermutationsActivity.class);
                        break;
                }
                mContext.startActivity(intent);

            }
        });

    }

    @Override
    public int getItemCount() {
        // The row count is the list size, so an empty list shows no rows.
        return topicCardsList.size();
    }

    /**
     * Caches the three child views of one row so that binding does not repeat findViewById.
     * listItemLayout is the view that receives taps.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{

        ImageView topicIcon;
        TextView topicName;
        RelativeLayout listItemLayout;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            topicIcon = itemView.findViewById(R.id.topic_icon);
            topicName = itemView.findViewById(R.id.topic_name);
            listItemLayout = itemView.findViewById(R.id.list_layout);
        }
    }

}

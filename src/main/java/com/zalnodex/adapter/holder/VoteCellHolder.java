/*
 * Builds one answer cell of a poll grid by inflating its own view rather than being recycled by an
 * adapter. The constructor stores poll, answer and position and inflates the cell. A listener must
 * be set before onBindViewHolder, which applies tick state, result figures and image to the views
 * and returns the cell. requestPollImageAnswer fetches the answer's image asynchronously through
 * PollManager, decodes its URL and loads it into the same cell. Several steps write their values
 * back onto the answer model, so the answer keeps the latest tick, result and image URL.
 */
package com.zalnodex.adapter.holder;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.zalnodex.R;
import com.zalnodex.customview.AspectRatioImageView;
import com.zalnodex.manager.BrandManager;
import com.zalnodex.manager.PollManager;
import com.zalnodex.network.model.polling.PDPollDetail;
import com.zalnodex.network.model.polling.PDPollMedia;
import com.zalnodex.network.model.polling.PDPollResults;
import com.zalnodex.utils.LogUtil;
import com.zalnodex.utils.Utils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.net.URLDecoder;

import org.json.JSONObject;

public class VoteCellHolder {

    /**
     * Its results type decides which result views stay visible; a null poll leaves all of them
     * shown.
     */
    private PDPollDetail.Poll poll;
    private PDPollDetail.Answer answer;

    private DisplayImageOptions imageOptions;

    private View resultBackground;
    private TextView voteText;
    private TextView percentText;
    private TextView percentUnitText;
    private TextView totalText;
    private AspectRatioImageView voteImage;
    private View cellView;

    public interface OnVoteItemClickListener {
        public void onVoteItemClicked(int position, PDPollDetail.Answer answer);
    }

    private OnVoteItemClickListener clickListener;

    /**
     * Passed back unchanged to the click listener to identify this answer's slot.
     */
    private int position = 0;

    public VoteCellHolder(Context context, PDPollDetail.Poll poll, PDPollDetail.Answer answer, int position) {
        this.poll = poll;
        setAnswer(answer);
        this.position = position;
        // Images are cached in memory and on disk, with no placeholder while loading or on
        // failure.
        imageOptions = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .showImageOnLoading(null)
                .showImageOnFail(null)
                .build();

        // Inflated with a null parent, so the caller is responsible for attaching the returned
        // view.
        cellView = LayoutInflater.from(context).inflate(R.layout.vote_grid_cell, null);
        voteText = (TextView) cellView.findViewById(R.id.vote_text);
        voteImage = (AspectRatioImageView) cellView.findViewById(R.id.vote_image);
        percentText = (TextView) cellView.findViewById(R.id.vote_result_percent);
        percentUnitText = (TextView) cellView.findViewById(R.id.vote_result_percent_unit);
        totalText = (TextView) cellView.findViewById(R.id.vote_result_total);
        resultBackground = cellView.findViewById(R.id.vote_result_bg);
    }

    private void loadImage(String url) {
        // The URL is stored on the answer so a later bind reloads the same image; an empty URL
        // leaves the image INVISIBLE, keeping its space.
        if (!TextUtils.isEmpty(url)) {
            getAnswer().setImageURL(url);
            voteImage.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().displayImage(url, voteImage, imageOptions);
        } else {
            voteImage.setVisibility(View.INVISIBLE);
        }

    }

    public PDPollDetail.Answer getAnswer() {
        return answer;
    }

    public View onBindViewHolder() {
        // With a null answer the cell is returned unbound and without a click listener.
        if (getAnswer() != null) {
            PDPollDetail.Answer data = getAnswer();
            // Both setters write these values back onto the answer before updating the views.
            setIsTick(data.isTick());
            setAnswerResult(data.getAnswerResult());
            loadImage(data.getImageURL());

            // The listener is only attached if set before this bind; at click time getAnswer() is
            // read, so the current answer is reported.
            if (clickListener != null)
                cellView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        clickListener.onVoteItemClicked(position, getAnswer());

                    }
                });
        }
        return cellView;
    }

    public void requestPollImageAnswer() {
        // Only media type "1" triggers a request.
        if (getAnswer() != null && getAnswer().getMediaType().equals("1")) {
            PollManager.getInstance().requestPollImageAnswer(getAnswer(), getAnswer().getMediaCode(),
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            // Gson maps the whole JSON response onto the poll media model.
                            PDPollMedia pollMedia = new Gson().fromJson(response.toString(), PDPollMedia.class);
                            if (pollMedia != null) {
                                String decodeUrl = "";
                                try {
                                    // Any missing step or empty demand array throws here, and the
                                    // catch resets decodeUrl to "", so loadImage hides the image.
                                    String url = pollMedia.getPdResponse().getDemands().getDemand()[0].getMedia().getImg();
                                    // The URL is UTF-8 decoded, then passed through
                                    // Utils.getImageUrlString before loading.
                                    decodeUrl = URLDecoder.decode(url, "UTF-8");
                                    decodeUrl = Utils.getImageUrlString(decodeUrl);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    decodeUrl = "";
                                }

                                loadImage(decodeUrl);
                            }

                            // Logged even when parsing produced no model.
                            LogUtil.INFO("Vote", "item image get: " + position);
                        }
                    }, new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                        }
                    });
        }
    }

    public void setAnswer(PDPollDetail.Answer answer) {
        this.answer = answer;
    }

    public void setAnswerResult(PDPollResults.Answer answerResult) {
        // A null result hides all four result views.
        if (answerResult != null) {
            getAnswer().setAnswerResult(answerResult);
            resultBackground.setVisibility(View.VISIBLE);
            percentText.setVisibility(View.VISIBLE);
            percentUnitText.setVisibility(View.VISIBLE);
            totalText.setVisibility(View.VISIBLE);
            if (poll != null && !TextUtils.isEmpty((poll.getResultsType()))) {
                // Case-insensitive: "percent" hides the total, "hide" hides percent and total but
                // keeps the background, any other value shows all.
                switch (poll.getResultsType().toLowerCase()) {
                    case "percent":
                        totalText.setVisibility(View.GONE);
                        break;
                    case "hide":
                        percentText.setVisibility(View.GONE);
                        percentUnitText.setVisibility(View.GONE);
                        totalText.setVisibility(View.GONE);
                        break;
                }
            }

            // Texts are set even when their views are hidden; the percent gets one decimal and a
            // separate "%" unit.
            percentText.setText(answerResult.getPercentWithOneDecimal());
            percentUnitText.setText("%");
            totalText.setText(answerResult.getTotalWithStringFormat());
        } else {
            resultBackground.setVisibility(View.GONE);
            percentText.setVisibility(View.GONE);
            percentUnitText.setVisibility(View.GONE);
            totalText.setVisibility(View.GONE);
        }
    }

    public void setIsTick(boolean isTick) {
        // Written back to the answer first, then the views are coloured.
        getAnswer().setIsTick(isTick);
        // Ticked: check-mark prefix, white text on the brand colour, and results in the brand
        // colour; unticked swaps to brand-coloured text on white with white results.
        if (isTick) {
            voteText.setText("\u2713 " + getAnswer().getText());
            voteText.setTextColor(Color.WHITE);
            voteText.setBackgroundColor(BrandManager.getInstance().getCurrentColor());

            percentText.setTextColor(BrandManager.getInstance().getCurrentColor());
            percentUnitText.setTextColor(BrandManager.getInstance().getCurrentColor());
            totalText.setTextColor(BrandManager.getInstance().getCurrentColor());
        } else {
            voteText.setText(getAnswer().getText());
            voteText.setTextColor(BrandManager.getInstance().getCurrentColor());
            voteText.setBackgroundColor(Color.WHITE);

            percentText.setTextColor(Color.WHITE);
            percentUnitText.setTextColor(Color.WHITE);
            totalText.setTextColor(Color.WHITE);
        }
    }

    /**
     * Must be called before onBindViewHolder, since the click handler is attached there.
     */
    public void setOnVoteItemClickListener(OnVoteItemClickListener listener) {
        clickListener = listener;
    }
}

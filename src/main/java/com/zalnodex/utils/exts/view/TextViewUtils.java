/*
 * Static helpers for TextViews: picking category label colors from the start-up theme maps,
 * setting a label's text and ellipsizing it to one line after layout, parsing color strings, and
 * cutting HTML-derived text down to a maximum number of lines. The two ellipsizing paths both wait
 * until after layout, because they read the measured width or the line layout, which only exist
 * then.
 */
package com.zalnodex.utils.exts.view;

import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.widget.TextView;

import com.zalnodex.manager.BrandManager;
import com.zalnodex.manager.StartUpManager;
import com.zalnodex.network.model.motherlode.article.ArticleListModel;
import com.zalnodex.network.model.motherlode.startup.Theme;

import java.util.HashMap;

/**
 * Deals with all style-related stuff
 */
public class TextViewUtils {

    /**
     * Theme order: the article's brand-category theme, else its brand theme. If the article's
     * brand differs from the current brand, the brand theme replaces it. A menu theme found for
     * menuId overrides both. The three maps are used without null checks.
     */
    public static void setCategoryLabelStyle(TextView categoryLabel, ArticleListModel articleListModel,
                                             boolean isNeedBgColor, String menuId) {
        String brandId = BrandManager.getInstance().getCurrentBrand();
        HashMap<String, Theme.ColorTheme> categoryColorTheme = StartUpManager.getInstance().getCurrentCategoryColorMap();
        HashMap<String, Theme.ColorTheme> brandColorTheme = StartUpManager.getInstance().getCurrentBrandColorMap();
        HashMap<String, Theme.ColorTheme> menuColorTheme = StartUpManager.getInstance().getCurrentMenuColorMap();

        String bgColor = null;
        String textColor = null;
        Theme.ColorTheme colorTheme = null;
        if (articleListModel != null) {
            String articleBrandId = articleListModel.getBrandId();
            colorTheme = categoryColorTheme.get(articleListModel.getBrandCategoryId());

            if (colorTheme == null) {
                colorTheme = brandColorTheme.get(articleBrandId);
            }

            // For an article from another brand, this always replaces the category theme, even
            // with null when that brand has no entry in the map.
            if (!TextUtils.equals(articleBrandId, brandId)) {
                colorTheme = brandColorTheme.get(articleBrandId);
            }
        }
        if (menuId != null) {
            switch (menuId) {
                default:
                    // A missing menu entry leaves the article-based choice unchanged. A found
                    // entry takes priority over it.
                    Theme.ColorTheme menuColor = menuColorTheme.get(menuId);
                    if (menuColor != null) {
                        colorTheme = menuColor;
                    }
                    break;
            }
        }

        if (colorTheme != null) {
            bgColor = colorTheme.bgColor;
            textColor = colorTheme.textColor;
        }

        // When no theme or color is found, the label's existing background and text color stay as
        // they are.
        if (isNeedBgColor && bgColor != null) {
            ViewUtils.setBackgroundColor(categoryLabel, bgColor);
        }

        if (textColor != null) {
            setTextColor(categoryLabel, textColor);
        }
    }

    public static void setCategoryLabelText(TextView categoryLabel, String categoryDesc) {
        if (categoryLabel != null && categoryDesc != null) {
            categoryLabel.setText(categoryDesc);
            // The listener fires once on the next global layout and then posts the one-line
            // ellipsize, which uses categoryDesc, not any later text.
            categoryLabel.getViewTreeObserver().addOnGlobalLayoutListener(
                    new LayoutEllipsizeListener(categoryLabel, categoryDesc));
        }
    }

    public static void setTextColor(TextView categoryLable, String color) {
        if (!TextUtils.isEmpty(color)) {
            // Color.parseColor throws IllegalArgumentException for an unrecognised color string.
            // Null and empty strings are skipped before it is called.
            categoryLable.setTextColor(Color.parseColor(color));
        }
    }

    public static void setMultilineEllipsize(TextView textView, String originalString, int maxLine) {
        //strip the html tags
        textView.setText(Html.fromHtml(originalString));
        textView.requestLayout();
        textView.post(
                new Runnable() {
                    @Override
                    public void run() {
                        if (textView != null && textView.getLineCount() > maxLine) {
                            String content = "";
                            for (int i = 0; i < maxLine; i++) {
                                if (i + 1 < maxLine) {
                                    content += textView.getText().subSequence(textView.getLayout().getLineStart(i), textView.getLayout().getLineEnd(i));
                                } else {
                                    // getLineEnd(i + 1) is in range here, because getLineCount() >
                                    // maxLine guarantees that line index maxLine exists.
                                    content += TextUtils.ellipsize(textView.getText().subSequence(textView.getLayout().getLineStart(i), textView.getLayout().getLineEnd(i + 1)), textView.getPaint(), textView.getMeasuredWidth() - textView.getPaddingLeft() - textView.getPaddingRight(), TextUtils.TruncateAt.END);
                                }
                            }
                            // content is a String, so any spans produced by Html.fromHtml are lost
                            // in the final text.
                            textView.setText(content);
                        }
                    }
                }
        );
    }
}

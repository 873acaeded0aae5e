/*
 * Handles the list and code tags that Html parsing passes to handleTag on each opening and
 * closing. openListTags is a stack of the open ul/ol/dd tags, and its depth sets the indent.
 * savedOrderedIndexes keeps each enclosing list's item number while a nested list counts from
 * zero. Closing li appends the item with a bullet or a number, and code text gets a monospace span
 * from a marker span set when the tag opens.
 */
package com.zalnodex.utils;

import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.style.BulletSpan;
import android.text.style.LeadingMarginSpan;
import android.text.style.TypefaceSpan;

import java.util.Vector;

import org.xml.sax.XMLReader;

public class HtmlTagHandler implements Html.TagHandler {
    private int orderedIndex = 0;
    private Vector<String> openListTags = new Vector<>();
    private Vector<Integer> savedOrderedIndexes = new Vector<>();

    /**
     * Scans getSpans from the end and returns the newest span of the given kind still flagged
     * SPAN_MARK_MARK, which is the zero-width marker left when code opened. Returns null if there
     * is none.
     */
    private Object findLastSpan(Editable text, Class kind) {
        Object[] objs = text.getSpans(0, text.length(), kind);

        if (objs.length == 0)
            return null;

        for (int i = objs.length; i > 0; i--) {
            if (text.getSpanFlags(objs[i - 1]) == Spannable.SPAN_MARK_MARK)
                return objs[i - 1];
        }

        return null;
    }

    /**
     * Runs when li closes and needs at least one open list, because lastElement throws on an empty
     * Vector. When dd is on top, the item gets neither a bullet nor a number.
     */
    private void appendListItem(Editable text) {
        int margin;

        if (openListTags.lastElement().equals("ul")) {
            text.append("\n");

            // split drops trailing empty strings, so the last element is the item's text. Example:
            // "A\nB" becomes "A\nB\n", lines are ["A","B"], and pos = 4-1-1 = 2, the start of "B".
            String[] lines = text.toString().split("\n");
            int lastLine = lines.length - 1;

            // Indents 15 per open list, so a nested list gets 30.
            margin = openListTags.size() * 15;
            int pos = (text.length() - lines[lastLine].length() - 1);
            text.setSpan(new BulletSpan(margin), pos, text.length(), 0);
        }
        if (openListTags.lastElement().equals("ol")) {
            orderedIndex++;

            text.append("\n");
            String[] lines = text.toString().split("\n");
            int lastLine = lines.length - 1;
            margin = openListTags.size() * 15;
            int pos = text.length() - lines[lastLine].length() - 1;
            // The number goes in front of the item's text, and the margin span then covers both;
            // the second item gets "2. ".
            text.insert(pos, orderedIndex + ". ");
            text.setSpan(new LeadingMarginSpan.Standard(margin), pos, text.length(), 0);
        }
    }

    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
        if (tag.equals("ul") || tag.equals("ol") || tag.equals("dd")) {
            // Opening a list saves the enclosing list's numbering and starts afresh; closing it
            // restores the enclosing numbering.
            if (opening) {
                openListTags.add(tag);
                savedOrderedIndexes.add(orderedIndex);
                orderedIndex = 0;
            } else {
                openListTags.remove(tag);
                orderedIndex = savedOrderedIndexes.isEmpty() ? 0 : savedOrderedIndexes.remove(savedOrderedIndexes.size() - 1);
            }
        } else if (tag.equals("li") && !opening) {
            appendListItem(output);
        } else if (tag.equalsIgnoreCase("code")) {

            if (opening) {
                // SPAN_MARK_MARK keeps this zero-width marker at the opening position while text
                // is appended after it, so the closing tag can find where the code began.
                output.setSpan(new TypefaceSpan("monospace"), output.length(), output.length(), Spannable.SPAN_MARK_MARK);
            } else {
                Object obj = findLastSpan(output, TypefaceSpan.class);
                int where = output.getSpanStart(obj);
                output.setSpan(new TypefaceSpan("monospace"), where, output.length(), 0);
            }
        }
    }
}

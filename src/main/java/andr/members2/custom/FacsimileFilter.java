/*
 * An input filter that keeps an insertion only when it matches the same position of content, and
 * drops every insertion once the text is as long as content.
 */
package andr.members2.custom;

import android.text.InputFilter;
import android.text.Spanned;

public class FacsimileFilter implements InputFilter {

    private String content;

    public FacsimileFilter(String content) {
        this.content = content;
    }


    @Override
    public CharSequence filter(CharSequence charSequence, int start, int end, Spanned spanned, int start2, int end2) {
        // For a plain insertion the start and end in the field are equal, so the result is either
        // the typed text or empty. For example, with content "abc" and the field holding "a",
        // typing "b" compares content[1..2] = "b" and keeps it.
        return spanned.length() < content.length() ?
                ( ((content.substring(start2+start, Math.min(start2+end, content.length()))).equals(charSequence.toString()))? spanned.subSequence(start2,end2)+charSequence.toString(): ""+spanned.subSequence(start2,end2))
                : spanned.subSequence(start2,end2);
    }
}

/*
 * Keeps a conversation title TextView, looked up once from a row view, and sets its text and color
 * on each bind.
 */
package zendesk.ui.android.conversations.cell;

import android.view.View;
import android.widget.TextView;

import zendesk.ui.android.R;

public final class ConversationTitleViewHolder
{
  public static final int $stable = 8;

  private final TextView conversationTitleTextView;

  public ConversationTitleViewHolder(View view) {
    // The cast assumes this id names a TextView inside the given view.
    this.conversationTitleTextView = (TextView) view.findViewById(R.id.zuia_conversation_title);
  }

  /**
   * The color goes straight to setTextColor, so it must be a color int, not a resource id.
   */
  public final void onBind$zendesk_ui_ui_android(String conversationTitle, int color) {
    this.conversationTitleTextView.setText(conversationTitle);
    this.conversationTitleTextView.setTextColor(color);
  }
}

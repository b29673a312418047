package com.pelritor.workout.share.presentation;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelritor.workout.share.domain.model.ChallengeShareContent;
import com.pelritor.workout.share.domain.model.ChallengeShareHeadline;

import kotlin.text.StringsKt;

/**
 * Builds the launch [Intent] for the challenge share screen and reads it back.
 */
public final class ChallengeShareLauncher {
  public static final int $stable = 0;
  @NonNull
  public static final ChallengeShareLauncher INSTANCE = new ChallengeShareLauncher();

  private static final String EXTRA_HEADLINE = "EXTRA_HEADLINE";

  private static final String EXTRA_SHARE_TEXT = "EXTRA_SHARE_TEXT";

  private static final String EXTRA_LINK_URL = "EXTRA_LINK_URL";

  private static final String EXTRA_ARTWORK_URL = "EXTRA_ARTWORK_URL";

  private ChallengeShareLauncher() {
  }

  /**
   * The launch [Intent] for the challenge share screen, carrying the headline and the
   * text, link and artwork URL of [content]. */
  @NonNull
  public static Intent createIntent(@NonNull Context context, @NonNull ChallengeShareHeadline headline, @NonNull ChallengeShareContent content) {
    Intent intent = new Intent(context, ChallengeShareActivity.class);
    // The headline travels as its enum name and is read back with valueOf, so renaming a constant
    // breaks intents built before the rename.
    intent.putExtra(EXTRA_HEADLINE, headline.name());
    intent.putExtra(EXTRA_SHARE_TEXT, content.getText());
    intent.putExtra(EXTRA_LINK_URL, content.getLinkUrl());
    // The artwork URL is the one required extra; without it readInput returns null.
    intent.putExtra(EXTRA_ARTWORK_URL, content.getShareImageUrl());
    return intent;
  }

  /**
   * Reads the challenge-share payload from [intent], or null if the artwork URL is
   * missing or blank. An unknown headline falls back to NOT_JOINED. */
  @Nullable
  public static ChallengeShareInput readInput(@NonNull Intent intent) {
    String artworkUrl = intent.getStringExtra(EXTRA_ARTWORK_URL);
    if (artworkUrl != null) {
      // A blank URL counts as missing, the same as an absent extra.
      String artwork = StringsKt.isBlank(artworkUrl) ? null : artworkUrl;
      if (artwork != null) {
        ChallengeShareHeadline challengeShareHeadline;
        try {
          String it = intent.getStringExtra(EXTRA_HEADLINE);
          if (it == null) {
            // An empty name makes valueOf throw, which lands in the failure branch below.
            it = "";
          }
          challengeShareHeadline = ChallengeShareHeadline.valueOf(it);
        } catch (Throwable th) {
          challengeShareHeadline = null;
        }

        // Absent, empty and unknown headline names all resolve to NOT_JOINED.
        ChallengeShareHeadline resolvedHeadline = challengeShareHeadline != null ? challengeShareHeadline : ChallengeShareHeadline.NOT_JOINED;
        String shareText = intent.getStringExtra(EXTRA_SHARE_TEXT);
        // Absent text becomes an empty string, while the link URL is passed on even when null.
        if (shareText == null) {
          shareText = "";
        }

        ChallengeShareContent challengeShareContent = new ChallengeShareContent(shareText, intent.getStringExtra(EXTRA_LINK_URL), artwork);
        return new ChallengeShareInput(resolvedHeadline, challengeShareContent);
      }
    }
    return null;
  }
}

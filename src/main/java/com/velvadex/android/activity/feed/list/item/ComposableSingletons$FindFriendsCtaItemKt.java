/*
 * Holds two composable lambdas for the find-friends call-to-action, each created once during
 * static initialisation and shared through getters. One draws the button label: the localised
 * find_friends_cta_button string, centred, in the theme's labelLarge style. The other renders
 * FindFriendsCtaCard with a click handler that does nothing. That handler is kept in the
 * composition, so it stays the same object across recompositions. Both bodies run only when the
 * composer says they must, and otherwise skip to the end of their group.
 */
package com.velvadex.android.activity.feed.list.item;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextAlign;

import com.velvadex.android.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableSingletons$FindFriendsCtaItemKt {
   public static final ComposableSingletons$FindFriendsCtaItemKt INSTANCE = new ComposableSingletons$FindFriendsCtaItemKt();
   /**
    * Wraps buttonLabelContent once. The key passed in is the same number used in the field name
    * and in the trace call below.
    */
   private static Function3<RowScope, Composer, Integer, Unit> _lambda$_1399583297 = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(
      -1399583297, false, (Function3<RowScope, Composer, Integer, Unit>) ComposableSingletons$FindFriendsCtaItemKt::buttonLabelContent
   );
   private static Function2<Composer, Integer, Unit> lambda$1693097944 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(
      1693097944, false, (Function2<Composer, Integer, Unit>) ComposableSingletons$FindFriendsCtaItemKt::ctaCardContent
   );

   // Centered label of the find-friends button.
   public static Unit buttonLabelContent(RowScope $this$Button, Composer $composer, int $changed) {
      // When the composer reports nothing to redo, the else branch skips to the group end and no
      // label is emitted for this pass.
      if ($composer.shouldExecute(($changed & 0x11) != 16, $changed & 1)) {
         // Trace start and end are paired and run only while tracing is active, so both must stay
         // inside the same branch.
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1399583297, $changed, -1, "com.velvadex.android.activity.feed.list.item.ComposableSingletons$FindFriendsCtaItemKt.lambda$-1399583297.<anonymous> (FindFriendsCtaItem.kt:129)");
         }

         String label = StringResources_androidKt.stringResource(R.string.find_friends_cta_button, $composer, 0);
         TextStyle labelLarge = MaterialTheme.INSTANCE.getTypography($composer, MaterialTheme.$stable).getLabelLarge();
         // Only the text, the centre alignment and the labelLarge style are given here. The
         // remaining arguments are passed as defaults.
         TextKt.Text_Nvy7gAk(label, null, 0L, null, 0L, null, null, null, 0L, null, TextAlign.box_impl(TextAlign.Companion.getCenter_e0LSkKk()), 0L, 0, false, 0, 0, null, labelLarge, $composer, 0, 0, 130046);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         $composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   // Find-friends card with a remembered click handler that does nothing.
   public static Unit ctaCardContent(Composer $composer, int $changed) {
      if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1693097944, $changed, -1, "com.velvadex.android.activity.feed.list.item.ComposableSingletons$FindFriendsCtaItemKt.lambda$1693097944.<anonymous> (FindFriendsCtaItem.kt:142)");
         }

         // rememberedValue returns the Empty sentinel on first composition. The no-op lambda is
         // created and stored then, and later recompositions get that same object back.
         Object onButtonClicked = $composer.rememberedValue();
         if (onButtonClicked == Composer.Companion_2.getEmpty()) {
            onButtonClicked = (Function0<Unit>) () -> lambda_1693097944$lambda$0$0$0();
            $composer.updateRememberedValue(onButtonClicked);
         }

         // Because the handler object is reused, FindFriendsCtaCard is not handed a new lambda on
         // each recomposition.
         FindFriendsCtaItemKt.FindFriendsCtaCard((Function0) onButtonClicked, $composer, 6);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         $composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   /**
    * Body of the remembered click handler: it returns Unit and has no other effect.
    */
   private static final Unit lambda_1693097944$lambda$0$0$0() {
      return Unit.INSTANCE;
   }

   /**
    * Returns the shared instance built in the static field, so every call gives back the same
    * object. The getter below works the same way.
    */
   public final Function3<RowScope, Composer, Integer, Unit> getLambda$_1399583297$mobile_app() {
      return _lambda$_1399583297;
   }

   public final Function2<Composer, Integer, Unit> getLambda$1693097944$mobile_app() {
      return lambda$1693097944;
   }
}

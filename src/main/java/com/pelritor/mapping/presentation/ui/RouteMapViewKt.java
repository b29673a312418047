/*
 * Draws a route on a map in Compose. It fetches the render-spec mapper from the Hilt application
 * graph through an entry point, turns the route into a MapRouteRenderSpec, and passes that spec
 * with the other arguments to RouteMapCanvas. The entry point, the mapper and the spec are each
 * remembered so that recompositions reuse them, and the spec is rebuilt only when the route
 * changes. The restart scope calls the composable again with the same arguments when Compose
 * recomposes it alone.
 */
package com.pelritor.mapping.presentation.ui;

import android.content.Context;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.pelritor.mapping.data.mapper.RouteMapRenderSpecMapper;
import com.pelritor.mapping.domain.model.MapRouteRenderSpec;
import com.pelritor.mapping.presentation.di.MappingPresentationEntryPoint;
import com.ua.zenvenix.route.Route;

import dagger.hilt.android.EntryPointAccessors;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RouteMapViewKt {
   @Composable
   public static final void RouteMapView(Route route, Modifier modifier, boolean isInteractive, Function0<Unit> onClick, Composer $composer, int $changed, int $default) {
      $composer = $composer.startRestartGroup(-1859545103);
      // Record which parameters changed since the last composition.
      int $dirty = $changed;
      // Each parameter has a three-bit slot in $dirty starting at bit 1: route uses 2 for
      // unchanged and 4 for changed, and the later slots use the same pattern shifted by three
      // bits.
      if (($changed & 6) == 0) {
         $dirty = ($composer.changedInstance(route) ? 4 : 2) | $changed;
      }

      int modifierDefault = $default & 2;
      if (modifierDefault != 0) {
         // An omitted argument sets both state bits of its slot (48, 384, 3072), which still
         // counts as unchanged for the skip test below.
         $dirty |= 48;
      } else if (($changed & 48) == 0) {
         $dirty |= $composer.changed(modifier) ? 32 : 16;
      }

      int interactiveDefault = $default & 4;
      if (interactiveDefault != 0) {
         $dirty |= 384;
      } else if (($changed & 384) == 0) {
         $dirty |= $composer.changed(isInteractive) ? 256 : 128;
      }

      int onClickDefault = $default & 8;
      if (onClickDefault != 0) {
         $dirty |= 3072;
      } else if (($changed & 3072) == 0) {
         $dirty |= $composer.changedInstance(onClick) ? 2048 : 1024;
      }

      // The body is skipped only when bit 0 (forced) is clear and every slot reads unchanged: an
      // unchanged route (2) with all other arguments omitted gives 2|48|384|3072 = 3506, and 3506
      // & 1171 = 1170, so the group is skipped.
      if ($composer.shouldExecute(($dirty & 1171) != 1170, $dirty & 1)) {
         if (modifierDefault != 0) {
            modifier = Modifier.Companion;
         }

         if (interactiveDefault != 0) {
            isInteractive = false;
         }

         if (onClickDefault != 0) {
            onClick = null;
         }

         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1859545103, $dirty, -1, "com.pelritor.mapping.presentation.ui.RouteMapView (RouteMapView.kt:20)");
         }

         // The three remembered values below are read in a fixed positional order and each depends
         // on the one before, so reordering them or making one conditional would pair cached
         // values with the wrong slot.
         Context context = (Context)$composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
         boolean invalid = $composer.changed(context);
         Object cached = $composer.rememberedValue();
         if (invalid || cached == Composer.Companion.getEmpty()) {
            Context appContext = context.getApplicationContext();
            cached = EntryPointAccessors.fromApplication(appContext, MappingPresentationEntryPoint.class);
            $composer.updateRememberedValue(cached);
         }

         MappingPresentationEntryPoint entryPoint = (MappingPresentationEntryPoint)cached;
         invalid = $composer.changed(entryPoint);
         cached = $composer.rememberedValue();
         if (invalid || cached == Composer.Companion.getEmpty()) {
            cached = entryPoint.routeMapRenderSpecMapper();
            $composer.updateRememberedValue(cached);
         }

         RouteMapRenderSpecMapper routeMapRenderSpecMapper = (RouteMapRenderSpecMapper)cached;
         invalid = $composer.changed(route);
         cached = $composer.rememberedValue();
         // The route is mapped again only when it compares unequal to the previous route, not on
         // every recomposition.
         if (invalid || cached == Composer.Companion.getEmpty()) {
            cached = routeMapRenderSpecMapper.invoke(route);
            $composer.updateRememberedValue(cached);
         }

         MapRouteRenderSpec renderSpec = (MapRouteRenderSpec)cached;
         // Mask 8176 keeps bits 4 to 12, the slots of modifier, isInteractive and onClick, which
         // sit at the same positions in RouteMapCanvas; route's slot is dropped because the first
         // argument there is the spec.
         RouteMapCanvasKt.RouteMapCanvas(renderSpec, modifier, isInteractive, onClick, $composer, $dirty & 8176, 0);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         $composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = $composer.endRestartGroup();
      if (scope != null) {
         Modifier finalModifier = modifier;
         boolean finalIsInteractive = isInteractive;
         Function0<Unit> finalOnClick = onClick;
         scope.updateScope((restartComposer, force) -> restartRouteMapView(route, finalModifier, finalIsInteractive, finalOnClick, $changed, $default, restartComposer, force));
      }
   }

   /**
    * Setting bit 0 of $changed makes the replayed call execute instead of skipping.
    */
   public static Unit restartRouteMapView(Route route, Modifier modifier, boolean isInteractive, Function0<Unit> onClick, int $changed, int $default, Composer composer, int force) {
      RouteMapView(route, modifier, isInteractive, onClick, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
      return Unit.INSTANCE;
   }
}

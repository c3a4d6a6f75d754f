package app.chat;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.unit.Dp;

import app.theme.AppTheme;

import com.valdetia.common.presentation.DrawableRes;

public abstract class ChatImageLoaderKt {
    /**
     * Compose-style composable: bit (1 << i) of $default means parameter i was omitted; $changed
     * packs three stability bits per parameter after bit 0.
     */
    public static final void ChatImageLoader(final Object data, Modifier modifier, float corner, long backgroundColor, Painter placeholder, Painter error, boolean crossfadePlaceholder, ContentScale scale, Shape shape, Composer $composer, final int $changed, final int $default) {
        float corner2;
        long backgroundColor2;
        Painter placeholder2;
        Painter error2;
        boolean crossfadePlaceholder2;
        ContentScale scale2;
        Shape shape2;
        Modifier modifier2;
        Composer $composer2;
        Modifier modifier3;
        float corner3;
        long backgroundColor3;
        Painter placeholder3;
        Painter error3;
        boolean crossfadePlaceholder3;
        ContentScale scale3;
        Shape shape3;
        Composer $composer3 = $composer.startRestartGroup(-22925866);
        // Each parameter owns a 3-bit slot starting at bit 3i+1: low bit set means unchanged,
        // middle bit changed, both bits static.
        int $dirty = $changed;
        if (($changed & 6) == 0) {
            $dirty |= $composer3.changedInstance(data) ? 4 : 2;
        }
        if (($default & 2) != 0) {
            // Omitted arguments are marked static (both bits), since their default never varies
            // between calls.
            $dirty |= 48;
        } else if (($changed & 48) == 0) {
            $dirty |= $composer3.changed(modifier) ? 32 : 16;
        }
        if (($default & 4) != 0) {
            $dirty |= 384;
        } else if (($changed & 384) == 0) {
            $dirty |= $composer3.changed(corner) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            // These defaults read theme or resources, so omission counts only as unchanged, never
            // as static.
            $dirty |= (($default & 8) != 0 || !$composer3.changed(backgroundColor)) ? 1024 : 2048;
        }
        if (($changed & 24576) == 0) {
            $dirty |= (($default & 16) != 0 || !$composer3.changedInstance(placeholder)) ? 8192 : 16384;
        }
        if (($changed & 196608) == 0) {
            $dirty |= (($default & 32) != 0 || !$composer3.changedInstance(error)) ? 65536 : 131072;
        }
        if (($default & 64) != 0) {
            $dirty |= 1572864;
        } else if (($changed & 1572864) == 0) {
            $dirty |= $composer3.changed(crossfadePlaceholder) ? 1048576 : 524288;
        }
        if (($default & 128) != 0) {
            $dirty |= 12582912;
        } else if (($changed & 12582912) == 0) {
            $dirty |= $composer3.changed(scale) ? 8388608 : 4194304;
        }
        if (($default & 256) != 0) {
            $dirty |= 100663296;
        } else if (($changed & 100663296) == 0) {
            $dirty |= $composer3.changed(shape) ? 67108864 : 33554432;
        }
        // 38347922 is 0x2492492, the unchanged bit of all nine slots. The body runs unless every
        // slot has it and bit 0 is clear.
        if ($composer3.shouldExecute(($dirty & 38347923) != 38347922, $dirty & 1)) {
            $composer3.startDefaults();
            // Defaults are resolved only on a fresh call or after invalidation; on a forced
            // restart the captured values are kept.
            if (($changed & 1) == 0 || $composer3.getDefaultsInvalid()) {
                if (($default & 2) != 0) {
                    modifier3 = Modifier.Companion;
                } else {
                    modifier3 = modifier;
                }
                if (($default & 4) != 0) {
                    // Zero by default, so the image gets no inset.
                    corner3 = Dp.constructor_impl(0);
                } else {
                    corner3 = corner;
                }
                if (($default & 8) != 0) {
                    backgroundColor3 = AppTheme.INSTANCE.getColors($composer3, AppTheme.$stable).getBackground();
                    // -7169 is ~7168, clearing the whole backgroundColor slot so the recomputed
                    // default counts as uncertain.
                    $dirty &= -7169;
                } else {
                    backgroundColor3 = backgroundColor;
                }
                if (($default & 16) != 0) {
                    placeholder3 = PainterResources_androidKt.painterResource(DrawableRes.img_placeholder, $composer3, 0);
                    $dirty &= -57345;
                } else {
                    placeholder3 = placeholder;
                }
                if (($default & 32) != 0) {
                    error3 = PainterResources_androidKt.painterResource(DrawableRes.img_broken, $composer3, 0);
                    $dirty &= -458753;
                } else {
                    error3 = error;
                }
                if (($default & 64) != 0) {
                    crossfadePlaceholder3 = false;
                } else {
                    crossfadePlaceholder3 = crossfadePlaceholder;
                }
                if (($default & 128) != 0) {
                    scale3 = ContentScale.Companion.getFillBounds();
                } else {
                    scale3 = scale;
                }
                if (($default & 256) != 0) {
                    shape3 = RectangleShapeKt.getRectangleShape();
                } else {
                    shape3 = shape;
                }
                backgroundColor2 = backgroundColor3;
                placeholder2 = placeholder3;
                error2 = error3;
                crossfadePlaceholder2 = crossfadePlaceholder3;
                scale2 = scale3;
                shape2 = shape3;
                modifier2 = modifier3;
                corner2 = corner3;
            } else {
                $composer3.skipToGroupEnd();
                if (($default & 8) != 0) {
                    $dirty &= -7169;
                }
                if (($default & 16) != 0) {
                    $dirty &= -57345;
                }
                if (($default & 32) != 0) {
                    $dirty &= -458753;
                }
                modifier2 = modifier;
                corner2 = corner;
                backgroundColor2 = backgroundColor;
                placeholder2 = placeholder;
                error2 = error;
                crossfadePlaceholder2 = crossfadePlaceholder;
                scale2 = scale;
                shape2 = shape;
            }
            $composer3.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-22925866, $dirty, -1, "com.valdetia.support.chat.presentation.model.ChatImageLoader (ChatImageLoader.kt:32)");
            }
            // Built from the current Android context every time the body runs.
            coil.request.ImageRequest requestImage = new coil.request.ImageRequest.Builder($composer3.consume(AndroidCompositionLocals_androidKt.getLocalContext())).data(data).crossfade(crossfadePlaceholder2).build();
            // Order matters: clip first so the background fills the shape, then corner is applied
            // as inner padding around the image.
            Modifier requestImageModifier = PaddingKt.padding_3ABfNKs(BackgroundKt.background_bw27NRU(ClipKt.clip(modifier2, shape2), backgroundColor2, shape2), corner2);
            // Slots are shifted to the callee's positions: placeholder and error move from
            // parameters 4 and 5 here to 3 and 4 there, scale lands in the second word's first
            // slot, and 48 marks the literal description static.
            coil.compose.f_2.a(requestImage, "Chat Img loader", requestImageModifier, placeholder2, error2, null, null, null, null, null, scale2, 0.0f, null, 0, false, null, $composer3, (($dirty >> 3) & 7168) | 48 | (($dirty >> 3) & 57344), ($dirty >> 21) & 14, 64480);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            $composer2 = $composer3;
        } else {
            $composer3.skipToGroupEnd();
            shape2 = shape;
            scale2 = scale;
            crossfadePlaceholder2 = crossfadePlaceholder;
            error2 = error;
            placeholder2 = placeholder;
            backgroundColor2 = backgroundColor;
            corner2 = corner;
            modifier2 = modifier;
            $composer2 = $composer3;
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        // Null when nothing in the body can trigger recomposition; otherwise the lambda restarts
        // with the resolved arguments.
        if (endRestartGroup != null) {
            final Modifier modifier6 = modifier2;
            final float f = corner2;
            final long j2 = backgroundColor2;
            final Painter painter = placeholder2;
            final Painter painter2 = error2;
            final boolean z = crossfadePlaceholder2;
            final ContentScale contentScale = scale2;
            final Shape shape5 = shape2;
            endRestartGroup.updateScope((composer, changed) -> recomposeChatImageLoader(data, modifier6, f, j2, painter, painter2, z, contentScale, shape5, $changed, $default, composer, changed));
        }
    }

    // Called by the restart scope to run the composable again with the captured arguments.
    public static final kotlin.Unit recomposeChatImageLoader(Object data, Modifier modifier, float corner, long backgroundColor, Painter placeholder, Painter error, boolean crossfadePlaceholder, ContentScale scale, Shape shape, int $changed, int $default, Composer composer, int changed) {
        // Setting bit 0 forces execution and makes the defaults block reuse these captured values
        // instead of recomputing them.
        ChatImageLoader(data, modifier, corner, backgroundColor, placeholder, error, crossfadePlaceholder, scale, shape, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
        return kotlin.Unit.INSTANCE;
    }
}

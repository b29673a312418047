/*
 * Exposes the route render-spec mapper from the Hilt application graph outside injection.
 */
package com.pelritor.mapping.presentation.di;

import com.pelritor.mapping.data.mapper.RouteMapRenderSpecMapper;

public interface MappingPresentationEntryPoint {
   RouteMapRenderSpecMapper routeMapRenderSpecMapper();
}

/*
 * Binds each share-domain service interface to its implementation in the data package. Code that
 * injects an interface such as ShareDownloader or ShareCardRenderer then receives the matching
 * Impl class, built through that class's own injectable constructor.
 */
package com.pelritor.workout.share.data.di;

import com.pelritor.workout.share.data.service.ShareAppAvailabilityImpl;
import com.pelritor.workout.share.data.service.ShareArtworkLoaderImpl;
import com.pelritor.workout.share.data.service.ShareCardRendererImpl;
import com.pelritor.workout.share.data.service.ShareCardWriterImpl;
import com.pelritor.workout.share.data.service.ShareDownloaderImpl;
import com.pelritor.workout.share.data.service.ShareImageExporterImpl;
import com.pelritor.workout.share.domain.service.ShareAppAvailability;
import com.pelritor.workout.share.domain.service.ShareArtworkLoader;
import com.pelritor.workout.share.domain.service.ShareCardRenderer;
import com.pelritor.workout.share.domain.service.ShareCardWriter;
import com.pelritor.workout.share.domain.service.ShareDownloader;
import com.pelritor.workout.share.domain.service.ShareImageExporter;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class WorkoutShareDataModule {
    @Binds
    public abstract ShareDownloader bindShareDownloader(ShareDownloaderImpl implementation);

    @Binds
    public abstract ShareArtworkLoader bindShareArtworkLoader(ShareArtworkLoaderImpl implementation);

    @Binds
    public abstract ShareCardRenderer bindShareCardRenderer(ShareCardRendererImpl implementation);

    @Binds
    public abstract ShareCardWriter bindShareCardWriter(ShareCardWriterImpl implementation);

    @Binds
    public abstract ShareImageExporter bindShareImageExporter(ShareImageExporterImpl implementation);

    @Binds
    public abstract ShareAppAvailability bindShareAppAvailability(ShareAppAvailabilityImpl implementation);
}

/*
 * A Glide ResourceDecoder that ignores width, height and options and returns the given File
 * wrapped in a FileResource; handles always returns true, so every File model is accepted.
 */
package fileloader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.file.FileResource;

import java.io.File;

public class FileModelLoaderFactory implements ResourceDecoder<File, File> {
	@Override
	public Resource<File> decode(@NonNull File model, int width, int height, @NonNull Options options) {
		return new FileResource(model);
	}

	@Override
	public boolean handles(@NonNull File model, @NonNull Options options) {
		return true;
	}
}

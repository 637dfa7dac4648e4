/*
 * An empty FileProvider subclass whose behaviour comes entirely from the androidx base class.
 */
package com.zenteria.designer.common.imagepicker;

import androidx.core.content.FileProvider;

public class ImagePickerProvider extends FileProvider {

}

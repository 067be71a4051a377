/*
 * Empty FileProvider subclass that gives a provider a class name of its own.
 */
package pj.calvafen.yuefushihua.utils;

import androidx.core.content.FileProvider;

public class MyDownloadFileProvider extends FileProvider {
}

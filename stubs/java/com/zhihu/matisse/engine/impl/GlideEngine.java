// Stand-in for Matisse 0.4.x (com.zhihu.matisse, not served by any registry; the gallery is a host the machine lacks): only the members the app calls.
package com.zhihu.matisse.engine.impl;

import com.zhihu.matisse.engine.ImageEngine;

public class GlideEngine implements ImageEngine {
}

/*
 * Parses sprite-sheet plist XML files into one shared, process-wide cache of named frames.
 * initPlistInfos builds the image path and the plist path from the parent's folder plus "plist/",
 * and parseConf reads the plist. In the plist, the first dict under the root holds further dicts:
 * the first of these gives the sheet size and the second maps each frame name to its frame dict.
 * Each frame is stored by name, and get returns null for an unknown name. All frames of one sheet
 * point to the same ImageInfo, so load state and texture id written through one frame are seen by
 * every frame of that sheet.
 */
package com.melverio.game.opengl;

import com.melverio.game.util.XMLUtil;

import java.util.ArrayList;
import java.util.HashMap;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.Text;

public class PlistCache {
	/**
	 * One instance per parsed sheet; isLoaded and textureId start at false and 0 and are changed
	 * by the textures that use the sheet.
	 */
	public static class ImageInfo {
		public String fileFullPath;
		public int resolutionId;
		public int folderId;
		public boolean isLoaded;

		public int totalWidth;
		public int totalHeight;
		public int textureId;
	}

	/**
	 * Frame rectangle in sheet pixels, plus the offset and original size used to place and measure
	 * the frame when drawn.
	 */
	public static class PlistItemInfo {
		public ImageInfo imageInfo;
		public String itemName;
		public int x;
		public int y;
		public int width;
		public int height;
		public float offsetX;
		public float offsetY;
		public int originalWidth;
		public int originalHeight;
	}

	public static PlistCache INSTANCE = new PlistCache();
	/**
	 * Maps frame name to PlistItemInfo; raw map, so get casts the result.
	 */
	private HashMap _Itemcache = new HashMap();

	/**
	 * Returns only direct Element children in document order, skipping text and whitespace nodes,
	 * so callers' indices count elements only; a null tagName matches every element.
	 */
	private ArrayList findElement(Element node, String tagName) {
		ArrayList result = new ArrayList();
		NodeList list = node.getChildNodes();
		int size = list.getLength();
		for (int i = 0; i < size; i++) {
			Node n = list.item(i);
			if (n instanceof Element) {
				Element e = (Element) n;
				if (tagName == null || tagName.equals(e.getTagName())) {
					result.add(e);
				}
			}
		}
		return result;
	}

	public PlistItemInfo get(String name) {
		return (PlistItemInfo) _Itemcache.get(name);
	}

	/**
	 * Expects alternating key and value children: if the first key is "width", values 1 and 3 are
	 * width and height, otherwise they are height and width; key 2 is not read. For example, width
	 * 512 then height 256 gives a 512x256 sheet.
	 */
	private ImageInfo getImageInfo(Element element) {
		ImageInfo imageInfo = new ImageInfo();
		String w = null;
		String h = null;
		ArrayList list = findElement(element, null);
		String txt = getTextData((Element) list.get(0));
		if (txt.equals("width")) {
			w = getTextData((Element) list.get(1));
			h = getTextData((Element) list.get(3));
		} else {
			h = getTextData((Element) list.get(1));
			w = getTextData((Element) list.get(3));
		}
		imageInfo.totalWidth = Integer.parseInt(w);
		imageInfo.totalHeight = Integer.parseInt(h);
		return imageInfo;
	}

	/**
	 * Joins the trimmed text of the direct Text children only; yields an empty string when there
	 * is none.
	 */
	private String getTextData(Element node) {
		String result = "";
		NodeList list = node.getChildNodes();
		int size = list.getLength();
		for (int i = 0; i < size; i++) {
			Node n = list.item(i);
			if (n instanceof Text) {
				Text txt = (Text) n;
				result = result + txt.getData().trim();
			}
		}
		return result;
	}

	public void initPlistInfos(AbstractGLTextures parent, int resolution, int folderId, String imagePath, String plistPath) {
		String imageFile = parent.getFolder(resolution, folderId) + "plist/" + imagePath;
		String plistFile = parent.getFolder(resolution, folderId) + "plist/" + plistPath;

		parseConf(plistFile, imageFile, resolution, folderId);
	}

	private void parseConf(String path, String fileFullPath, int resolution, int folderId) {
		try {
			Element doc = XMLUtil.openDocument(path).getDocumentElement();
			// Only dict elements are counted, so the key elements between them are skipped: index
			// 0 is the size dict and index 1 is the frame map.
			ArrayList list = findElement(doc, "dict");
			list = findElement((Element) list.get(0), "dict");
			ImageInfo imageInfo = getImageInfo((Element) list.get(0));
			imageInfo.fileFullPath = fileFullPath;
			imageInfo.resolutionId = resolution;
			imageInfo.folderId = folderId;
			parseItemInfo((Element) list.get(1), imageInfo);
		} catch (Exception e) {
			// Any failure, such as a missing file, a missing element or a bad number, surfaces as
			// an unchecked Error.
			throw new Error(e);
		}
	}

	private void parseItemInfo(Element node, ImageInfo imageInfo) {
		// Children alternate as name key and frame dict, hence the step of two.
		ArrayList names = findElement(node, null);
		int size = names.size();
		for (int i = 0; i < size; i = i + 2) {
			PlistItemInfo itemInfo = new PlistItemInfo();
			itemInfo.imageInfo = imageInfo;
			itemInfo.itemName = getTextData((Element) names.get(i));
			ArrayList list = findElement((Element) names.get(i + 1), null);
			String w = null;
			String h = null;
			String x = null;
			String y = null;
			String ow = null;
			String oh = null;
			String offx = null;
			String offy = null;
			// Values are read at fixed odd positions 1 to 15 in the order x, y, w, h, offx, offy,
			// ow, oh; key names are not checked, so each frame dict must list its keys in exactly
			// this order.
			x = getTextData((Element) list.get(1));
			y = getTextData((Element) list.get(3));
			w = getTextData((Element) list.get(5));
			h = getTextData((Element) list.get(7));
			offx = getTextData((Element) list.get(9));
			offy = getTextData((Element) list.get(11));
			ow = getTextData((Element) list.get(13));
			oh = getTextData((Element) list.get(15));
			itemInfo.x = Integer.parseInt(x);
			itemInfo.y = Integer.parseInt(y);
			itemInfo.width = Integer.parseInt(w);
			itemInfo.height = Integer.parseInt(h);
			itemInfo.offsetX = Float.parseFloat(offx);
			itemInfo.offsetY = Float.parseFloat(offy);
			itemInfo.originalWidth = Integer.parseInt(ow);
			itemInfo.originalHeight = Integer.parseInt(oh);
			// A repeated name, even one from another plist, replaces the earlier entry.
			_Itemcache.put(itemInfo.itemName, itemInfo);
		}

	}
}

package com.ralvitix.photo.sketch.app;

/**
 * One saved creation: its file name and path.
 */
class CreationItem
{
	private final String title;
	private final String path;

	CreationItem(String title, String path)
	{
		this.title = title;
		this.path = path;
	}

	String getTitle()
	{
		return title;
	}

	String getPath()
	{
		return path;
	}
}

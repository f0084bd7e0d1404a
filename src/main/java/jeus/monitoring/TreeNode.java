package jeus.monitoring;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class TreeNode<T> implements Iterable<TreeNode<T>> {
	public final T data;
	/**
	 * Public and mutable: callers may add or remove children directly.
	 */
	public final List<TreeNode<T>> children = new ArrayList<TreeNode<T>>();

	public TreeNode(T data) {
		this.data = data;
	}

	public TreeNode<T> addChild(T childData) {
		TreeNode<T> child = new TreeNode<T>(childData);
		children.add(child);
		return child;
	}

	/**
	 * Returns the first node of this subtree, this node included, whose data cmp answers 0 for.
	 */
	public TreeNode<T> findTreeNode(Comparable<T> cmp) {
		for (TreeNode<T> node : this) {
			// cmp is given each node's data, which may be null.
			if (cmp.compareTo(node.data) == 0) return node;
		}
		return null;
	}

	/**
	 * Yields this node, then every descendant, parents before children.
	 */
	public Iterator<TreeNode<T>> iterator() {
		// Snapshots the whole subtree first, so later changes are not seen and findTreeNode pays
		// for every node even when it stops early.
		List<TreeNode<T>> nodes = new ArrayList<TreeNode<T>>();
		collect(nodes);
		return nodes.iterator();
	}

	/**
	 * Recursion depth equals tree depth.
	 */
	private void collect(List<TreeNode<T>> nodes) {
		nodes.add(this);
		for (TreeNode<T> child : children) {
			child.collect(nodes);
		}
	}
}

#!/usr/bin/env bash
# Stand-in for the MySQL server: MariaDB with config.yml's database and user, and the users table.
set -e
command -v mariadbd >/dev/null || { apt-get update && apt-get install -y mariadb-server; }
mariadb-admin ping >/dev/null 2>&1 || service mariadb start
mariadb <<'SQL'
CREATE DATABASE IF NOT EXISTS networkmanager;
CREATE USER IF NOT EXISTS 'networkmanager'@'localhost' IDENTIFIED BY 'networkmanager';
GRANT ALL ON networkmanager.* TO 'networkmanager'@'localhost';
CREATE TABLE IF NOT EXISTS networkmanager.users (UUID VARCHAR(36), PLAYERNAME VARCHAR(16), FIRSTLOGIN BIGINT,
    LASTLOGIN BIGINT, LASTLOGOUT BIGINT, BANS INT, MUTES INT, KICKS INT, WARNS INT, REPORTS INT);
SQL
